// Stands for compose ui-graphics 1.7.6's Painter under a renamed name.
package app.graphics

typealias CanvasPainter = androidx.compose.ui.graphics.painter.Painter
