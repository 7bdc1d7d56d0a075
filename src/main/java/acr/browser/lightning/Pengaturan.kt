/*
 * Global mutable state shared by every screen and test in the same process. Defaults hold until
 * the splash screen overwrites them, and the tests set whichever fields they rely on before each
 * case.
 */
package acr.browser.lightning

/**
 * The ad settings: filled from the ads JSON by the splash screen.
 */
object Pengaturan {
    // The two servers; a run or test points them at this machine.
    var BACKEND_URL = "https://backend.example/bfbrowserterbaru/"
    /**
     * BACKEND_URL keeps its trailing slash because Retrofit needs a base URL that ends in /. The
     * tests rebuild both URLs as server/ and server/ads.json.
     */
    var ADS_JSON_URL = "https://ads-config.example/browser/ads.json"

    /**
     * Ads are on until the config says otherwise. Every other id starts empty, and the AppLovin
     * stub in these tests fails to load on an empty id.
     */
    var ON_OFF_ADS = "1"
    var SELECT_ADS = ""
    var BACKUP_MODE = ""
    var SELECT_BACKUP_ADS = ""
    var ADMOB_APPOPEN = ""
    var ADMOB_INTER = ""
    var ADMOB_NATIVE = ""
    var ADMOB_NATIVEBANNER = ""
    var FAN_INTER = ""
    var FAN_NATIVE = ""
    var FAN_NATIVEBANNER = ""
    var APPLOVIN_BANNER = ""
    var APPLOVIN_INTER = ""
    var APPLOVIN_MREC = ""
    var UNITYID = ""
    var UNITY_BANNER = ""
    var UNITY_INTER = ""
    var MOPUB_NATIVE = ""
    var MOPUB_INTER = ""
    var MOPUB_BANNER = ""
    var STARTAPPID = ""
    var IRONSOURCEID = ""
    var IRONSOURCE_INTER = ""
    var PANGLEID = ""
    var PANGLE_INTER = ""
    var PANGLE_NATIVE = ""
    var PANGLE_BANNER = ""
    var HUAWAI_INTER = ""
    var HUAWAI_NATIVE = ""
    var HUAWAI_BANNER = ""
    /**
     * Test-mode switches, off by default.
     */
    var UNITYTEST = false
    var STARTAPPTEST = false
}
