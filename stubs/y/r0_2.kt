// Stands in for foundation's KeyCommand enum (module-internal there) under its obfuscated name, named by its public
// supertype Enum (all the code reads is its ordinal).
package y

typealias r0_2 = Enum<*>
