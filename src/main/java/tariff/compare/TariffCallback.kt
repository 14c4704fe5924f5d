package tariff.compare

/** What a tariff comparison table reports the chosen tariff to: the screen that holds it. */
interface TariffCallback
