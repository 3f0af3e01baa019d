/*
 * Holds an update-check result that Gson parses from JSON through the SerializedName keys and that
 * is passed between components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so both must change together. hasNewVersion compares the server
 * versionCode with the app's cached version and loads that version once on demand. The isForce
 * properties classify forceUpdate against the FORCE_TYPE constants.
 */
package com.minolix.hp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.minolix.hp.PressureApp
import messages.StringDecoder
import utils.ProcessUtils

data class CheckVersionInfo(
	@SerializedName(value = "remind_type",
		)
	val reminderType: Int,
	@SerializedName(value = "force_update",
		)
	val forceUpdate: Int,
	@SerializedName(value = "update_method",
		)
	val updateMethod: Int,
	@SerializedName(value = "download_url",
		)
	val downloadUrl: String?,
	@SerializedName(value = "redirect_url",
		)
	val directUrl: String?,
	@SerializedName(value = "title",
		)
	val title: String?,
	@SerializedName(value = "content",
		)
	val content: String?,
	//Client version name
	@SerializedName(value = "client_version",
		)
	val version: String?,
	//Client version code
	@SerializedName(value = "app_version",
		)
	val versionCode: Int,
	//新安装包名
	@SerializedName(value = "new_package_name",
		)
	val newPackageName: String?,
	//新安装包启动页面的类名
	@SerializedName(value = "splash_class_name",
		)
	val splashClassName: String?,
) : Parcelable {
	/**
	 * Naming the companion CREATOR provides the static field Android looks up to rebuild
	 * instances; the companion also holds the update and force-type codes.
	 */
	companion object CREATOR : Parcelable.Creator<CheckVersionInfo> {
		const val UPDATE_TYPE_GP = 1
		const val UPDATE_TYPE_APP = 2

		const val FORCE_TYPE_NONE = 0
		const val FORCE_TYPE_FULL = 1
		const val FORCE_TYPE_HALF = 2

		override fun createFromParcel(parcel: Parcel): CheckVersionInfo {
			return CheckVersionInfo(parcel)
		}

		override fun newArray(size: Int): Array<CheckVersionInfo?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads ints and strings in the same sequence as writeToParcel; reordering either side shifts
	 * every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	fun hasNewVersion(): Boolean {
		val appContext = PressureApp.getInstance().applicationContext
		// A cached value of 0 means the version is not loaded yet, so it is fetched before the
		// comparison.
		if (ProcessUtils.cachedVersion == 0) ProcessUtils.loadVersion(appContext)
		// For example, installed code 41 against server code 42 returns true, while equal codes
		// return false.
		return ProcessUtils.cachedVersion < versionCode
	}
	/**
	 * Any value outside 0, 1 and 2, such as 3, makes both isForce and isNotForce false.
	 */
	val isForce: Boolean
		get() = when (forceUpdate) {
			FORCE_TYPE_FULL, FORCE_TYPE_HALF -> true
			else -> false
		}
	val isFullForce: Boolean
		get() = forceUpdate == FORCE_TYPE_FULL

	val isNotForce: Boolean
		get() = forceUpdate == FORCE_TYPE_NONE

	/**
	 * The labels come from StringDecoder, and null strings print as null.
	 */
	override fun toString() = buildString {
		append(StringDecoder.decode("", ""))
		append(reminderType)
		append(StringDecoder.decode("", ""))
		append(forceUpdate)
		append(StringDecoder.decode("", ""))
		append(updateMethod)
		append(StringDecoder.decode("", ""))
		append(downloadUrl)
		append(StringDecoder.decode("", ""))
		append(directUrl)
		append(StringDecoder.decode("", ""))
		append(title)
		append(StringDecoder.decode("", ""))
		append(content)
		append(StringDecoder.decode("", ""))
		append(version)
		append(StringDecoder.decode("", ""))
		append(versionCode)
		append(StringDecoder.decode("", ""))
		append(newPackageName)
		append(StringDecoder.decode("", ""))
		append(splashClassName)
		append(')')
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(reminderType)
		parcel.writeInt(forceUpdate)
		parcel.writeInt(updateMethod)
		parcel.writeString(downloadUrl)
		parcel.writeString(directUrl)
		parcel.writeString(title)
		parcel.writeString(content)
		parcel.writeString(version)
		parcel.writeInt(versionCode)
		parcel.writeString(newPackageName)
		parcel.writeString(splashClassName)
	}

	/**
	 * No file descriptors are written, so this returns 0.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
