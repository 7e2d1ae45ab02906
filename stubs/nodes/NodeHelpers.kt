// Stands in for R8 outlines of Compose node plumbing under the invented name nodes.NodeHelpers: the same outlines as
// helpers.NodeHelpers (whose members hand on to k.j_2), so it names that class.
package nodes

typealias NodeHelpers = helpers.NodeHelpers
