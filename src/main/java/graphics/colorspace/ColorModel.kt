package graphics.colorspace

/** The model of a color space: RGB, XYZ, Lab or CMYK, with its number of components. */
typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
