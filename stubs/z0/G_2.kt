// Stands for compose ui 1.7.6's MeasurePolicy under a minified name.
package z0

typealias G_2 = androidx.compose.ui.layout.MeasurePolicy
