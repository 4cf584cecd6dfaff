package com.soldeto.core.data.source.remote

/** Thrown by ServiceGenerator.makeRequest when the server answers 204: it holds nothing of the kind asked for. */
class ResponseNoContentException : Throwable()
