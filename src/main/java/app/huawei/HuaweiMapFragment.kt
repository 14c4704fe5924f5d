package app.huawei

import app.placeholder.PlaceholderMapFragment

/**
 * The Huawei map. No Huawei map SDK is served here (it comes from Huawei's own repository), so
 * this back end shows the placeholder of a switched-off map.
 */
class HuaweiMapFragment : PlaceholderMapFragment()
