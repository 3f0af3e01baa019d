package reflect

import com.google.gson.reflect.TypeToken

/** The code's name for Gson's TypeToken: `object : TypeHolder<List<X>>() {}.type`. */
typealias TypeHolder<T> = TypeToken<T>
