// Stands in for androidx.compose.material3.Typography under the invented name material.TypeScale.
package material

typealias TypeScale = androidx.compose.material3.Typography
