// Stands for foundation 1.7.6's per-index content-type lambda under a renamed name.
package app.types

typealias ContentTypeLambda = contenttype.ContentTypes
