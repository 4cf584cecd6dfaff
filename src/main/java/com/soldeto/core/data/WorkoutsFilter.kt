package com.soldeto.core.data

class WorkoutsFilter
