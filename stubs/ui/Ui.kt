// Stands for compose ui 1.7.6 under renamed names: Modifier.Companion,
// materializeModifier and Alignment.Companion.
package ui

typealias EmptyModifier = c0.l_2
typealias ModifierMaterializer = c0.a_2
typealias Alignments = c0.b_2
