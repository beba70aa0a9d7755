// Stands for compose foundation-layout 1.7.6's columnMeasurePolicy and Arrangement under renamed
// names.
package app.layout

typealias ColumnPolicies = u.t_2
typealias Arrangements = u.j_2
