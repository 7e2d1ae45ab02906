// Stands in for the library supertype OffsetStateHolder names under its obfuscated name; no member of it is
// called.
package app.ui.chart

interface f0
