// Stands in for kotlin.Pair under its R8 name b8.h_2 (v = first, w = second; the members are read in app.ui.chart).
package b8

typealias h_2 = Pair<*, *>
