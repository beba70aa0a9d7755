// Stands for compose ui 1.7.6's ComposeUiNode.Companion under a renamed name.
package uinode

typealias NodeOps = B0.j_2
