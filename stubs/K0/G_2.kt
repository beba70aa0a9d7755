// Stands for ui-text 1.7.6's TextStyle.
package K0

typealias G_2 = androidx.compose.ui.text.TextStyle
