// Stands for compose foundation 1.7.6's RoundedCornerShapeKt under a renamed name.
package shape

typealias Shapes = B.e_2
