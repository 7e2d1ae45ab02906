// Stands in for the element type VisibleModulesComparator sorts; the comparator reads none of its members, so any
// value will do.
package com.oblatia.app.utils

typealias ModuleLayoutInfo = Any
