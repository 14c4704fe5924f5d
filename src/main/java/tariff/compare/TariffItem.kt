package tariff.compare

/** One cell of a tariff column: the name its callers use for [PandoraSputnikTariffItem]. */
typealias TariffItem = PandoraSputnikTariffItem
