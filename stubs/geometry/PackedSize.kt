// Stands in for Compose's IntSize (packed width/height) and LayoutDirection under the names the popup lambdas use.
package geometry

class PackedSize(val packed: Long)

