// Stands in for the R8-merged lambda class c0.p_2 as a TextInclusionStrategy: v = its kind (8 = any overlap, else
// contains the centre).
package c0

class p_2(@JvmField val v: Int) : o1.c0_2
