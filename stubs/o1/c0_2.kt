// Stands in for ui-text's TextInclusionStrategy (a later library version's; absent from the one built here) under
// its obfuscated name; the code only tells its strategies apart by their kind (c0.p_2).
package o1

interface c0_2
