// Stands in for R8 outlines of Compose node plumbing under the invented name composition.BoolHashHelper: the same
// outlines as helpers.BoolHashHelper (whose members hand on to k.j_2), so it names that class.
package composition

typealias BoolHashHelper = helpers.BoolHashHelper
