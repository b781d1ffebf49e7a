/*
 * Sets up ARouter's route tables when the process starts. It first feeds table class names to
 * LogisticsCenter's private static register method through reflection, then calls ARouter.init,
 * then adds group objects straight to the router. ARouter.getInstance() throws until init has run,
 * so the addRouteGroup loop has to stay after init.
 */
package com.telravik.variant_playlet

import android.app.Application

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$lib_widget`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$push`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toolark`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toolconfig`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toolecpm`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toollaunch`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toolscreen`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toolstatistics`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$toolwebview`

class PlayletApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // ARouter's dex scan finds no tables here: register them as its Gradle register plugin would.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        // register is private; without this, invoke throws IllegalAccessException.
        register.isAccessible = true
        for (table in TABLES) {
            // The receiver is null because register is static. The name is the package, then
            // ARouter$$, then the entry: for example, Root$$arouterapi gives
            // com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table")
        }
        ARouter.init(this)
        // Groups that no root here names.
        listOf(
            `ARouter$$Group$$lib_widget`(), `ARouter$$Group$$push`(), `ARouter$$Group$$toolark`(),
            `ARouter$$Group$$toolconfig`(), `ARouter$$Group$$toolecpm`(), `ARouter$$Group$$toollaunch`(),
            `ARouter$$Group$$toolscreen`(), `ARouter$$Group$$toolstatistics`(), `ARouter$$Group$$toolwebview`()
        ).forEach { ARouter.getInstance().addRouteGroup(it) }
    }

    companion object {
        /**
         * Ten suffixes, two Root tables and eight Providers tables, each expanded to a full class
         * name in onCreate.
         */
        private val TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$variant_playlet155546", "Providers\$\$variant_playlet155546", "Providers\$\$base",
            "Providers\$\$lib_widget", "Providers\$\$push", "Providers\$\$toolbucket",
            "Providers\$\$toollaunch", "Providers\$\$toolscreen"
        )
    }
}
