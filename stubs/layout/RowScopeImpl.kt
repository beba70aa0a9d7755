// Stands for compose foundation-layout 1.7.6's RowScopeInstance under a renamed name.
package layout

typealias RowScopeImpl = u.X_2
