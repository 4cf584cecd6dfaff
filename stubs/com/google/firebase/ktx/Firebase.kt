// Stand-in for firebase-common-ktx's Firebase entry point; Remote Config and Storage hang their
// stand-in extension properties on it.
package com.google.firebase.ktx

object Firebase
