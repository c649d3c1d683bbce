package app.settings

/** Whether the ad boxes take their compact style (showTopBar's padding): BannerConfig.isCompact(). */
typealias BannerSettings = app.ads.BannerConfig
