// Stands for compose ui 1.7.6's ComposeUiNode.Companion under a renamed name.
package app.node

typealias NodeProperties = B0.j_2
