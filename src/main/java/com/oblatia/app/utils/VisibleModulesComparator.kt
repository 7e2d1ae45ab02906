package com.oblatia.app.utils

private class VisibleModulesComparator : Comparator<ModuleLayoutInfo> {
    override fun compare(a: ModuleLayoutInfo, b: ModuleLayoutInfo): Int {
        // Every module gets the same sort key
        val visibilityA = 0f
        val visibilityB = 0f
        // Always zero, so stable sorts such as sortedWith leave modules in input order.
        return compareValues(visibilityA, visibilityB)
    }
}
