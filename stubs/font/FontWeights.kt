// Stands for ui-text 1.7.6's FontWeight constants under a renamed name.
package font

typealias FontWeights = P0.k_2
