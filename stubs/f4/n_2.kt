// Stands for firebase-components 18.0.0: ComponentContainer under its minified name.
package f4

typealias n_2 = com.google.firebase.components.ComponentContainer
