/*
 * Concrete detail screen whose initView just defers to the base activity.
 */
package com.minolix.hp.ui.activity.recipe

import android.os.Bundle

class RecipeDetailActivity : RecipeBaseDetailActivity() {

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
    }
}
