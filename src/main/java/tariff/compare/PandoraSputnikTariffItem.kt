/*
 * Row data for one tariff: subtitle, description and checked flag.
 */
package tariff.compare

data class PandoraSputnikTariffItem(
    val subTitle: String? = null,
    val description: String? = null,
    val checked: Boolean? = false
)
