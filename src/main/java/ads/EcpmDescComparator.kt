/*
 * Orders SplashSort entries by ecpm from highest to lowest, counting a null entry as 0.0, so 2.5
 * sorts before 1.0 because the comparison result is negated.
 */
package ads

import com.minolix.hp.model.SplashSort

@JvmField
val EcpmDescComparator: Function2<SplashSort?, SplashSort?, Int> =
    { a: SplashSort?, b: SplashSort? ->
        -(a?.ecpm ?: 0.0).compareTo(b?.ecpm ?: 0.0)
    }
