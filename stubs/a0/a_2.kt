// Stands for foundation 1.7.6's per-index content-type lambda under its minified name.
package a0

typealias a_2 = contenttype.ContentTypes
