// Stand-in for the Mobile Vision barcode (play-services-vision, not served here): a detected code's text.
package com.google.android.gms.vision.barcode

class Barcode(val rawValue: String)
