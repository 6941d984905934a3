package com.zenrato.shachi.data.api

import app.api.ApiProviderImpl

/** The three server APIs, as the screens build them: the provider under the name its callers use. */
typealias BooruApi = ApiProviderImpl
