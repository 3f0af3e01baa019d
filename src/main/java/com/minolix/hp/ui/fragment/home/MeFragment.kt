/*
 * Drives the account and settings screen: sign-in and data sync, data export and sharing,
 * language, rating, consent options, contact mail, version check, reminders, units, logout and
 * account deletion. initView first sets insets, region rules and the login helper, then wires
 * every settings row, and observeData turns view model results and app-wide bus events into UI
 * changes. The rotating sync icon doubles as shared state: while it spins, a login result is
 * treated as part of a sync the user started from the sync row. refreshLoginState redraws the
 * account, VIP and sync parts from DeviceInfoProvider and SettingsStore, and is re-run after
 * logins, logouts, profile changes and resumes.
 */
package com.minolix.hp.ui.fragment.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import com.minolix.hp.ui.activity.NoticeSetActivity
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import androidx.lifecycle.LifecycleEventObserver
import com.minolix.hp.databinding.FragmentMeBinding
import com.minolix.hp.model.ThirdLogin
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.LangSelectActivity
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.activity.SugarUnitSelectActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.news.ReadNewsActivity
import com.minolix.hp.ui.activity.settings.PrivacyTermsActivity
import com.minolix.hp.ui.base.BaseFragment
import com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.dialog.ContactUsDialog
import com.minolix.hp.ui.dialog.ExportDataLoadingDialog
import com.minolix.hp.ui.dialog.UserLogoutDialog
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import app.ui.binding.LoadingDialogManager
import app.ui.binding.debug
import app.ui.binding.dpToPx
import app.ui.binding.setThrottledClickListener
import app.system.PackageUtils
import util.DateFormatter
import utils.ProcessUtils
import statusbar.TopViewHelper
import statusbar.TopViewHelper.PaddingOnAttachListener
import app.home.ui.LogoutAction
import app.home.ui.PrivacyOptionsDismissAction
import app.home.ui.RefreshUserDataCoroutine
import app.home.ui.SubscribeClickAction
import app.home.ui.SynDataCallback
import app.locale.LocaleManager
import app.analytics.AnalyticsManager
import app.analytics.ConsentChangeListener
import app.analytics.MonitorConsentCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.continuation.CheckUpdateTask
import app.continuation.SettingsLoginCoroutine
import app.continuation.SyncDataToggle
import app.continuation.uploadDataJob
import events.LanguageEvent
import events.ProfileChangedEvent
import events.ScreenEvent
import events.StateEvent
import events.VersionRedEvent
import remote.AnalyticsState
import app.api.DeviceInfoProvider
import app.api.DeviceInfoProvider.LoginStateType
import app.settings.LoginHelper
import app.settings.SettingsStore
import intents.startActivity
import messages.StringDecoder
import java.util.Locale

/**
 * Screen class built on BaseFragment, which supplies the nullable binding and the
 * SettingsViewModel used throughout.
 */
class MeFragment : BaseFragment<SettingsViewModel, FragmentMeBinding>() {

    /**
     * Created on first use and bound to whatever binding?.ivSynData holds at that moment. It spins
     * the sync icon from 0 to 360 degrees in 2000 ms, repeating without end and at a constant
     * speed. Its isRunning value is read in observeData to tell whether a sign-in was started from
     * the sync row.
     */
    private val loadingAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding?.ivSynData, StringDecoder.decode("", ""), 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * 延迟初始化的导出数据加载弹窗。
     */
    private val exportLoadingDialog by lazy {
        // One dialog instance is built lazily and reused for every export, so the export observer
        // can dismiss the same object that was shown.
        ExportDataLoadingDialog()
    }

    /**
     * Stays null until initLoginAndInsets runs; click handlers reach it through ?.let, so an
     * earlier tap does nothing.
     */
    private var loginHelper: LoginHelper? = null

    /**
     * Helpers take the fragment as a parameter, so action and callback classes outside this class
     * can reach its private animator and dialog.
     */
    companion object {

        /**
         * 刷新用户数据
         *
         * @param meFragment MeFragment
         */
        fun refreshUserData(meFragment: MeFragment) {
            // Runs on IO in the fragment's lifecycleScope, so the refresh is cancelled when the
            // fragment's lifecycle is destroyed.
            meFragment.lifecycleScope.launch(Dispatchers.IO, block = RefreshUserDataCoroutine(meFragment))
        }

        /**
         * 启动加载动画。
         *
         * @param meFragment MeFragment
         */
        private fun startLoadingAnimation(meFragment: MeFragment) {
            // The guard keeps a second call from calling start again on an animator that is
            // already spinning.
            if (!meFragment.loadingAnimator.isRunning) {
                meFragment.loadingAnimator.start()
            }
        }

        /**
         * 停止加载动画。
         *
         * @param meFragment MeFragment
         */
        internal fun stopLoadingAnimation(meFragment: MeFragment) {
            // Cancelling leaves the icon at its current angle and makes isRunning false, which the
            // loginResult observer depends on. It is also called when nothing is running, for
            // example from refreshLoginState for a logged-out user.
            meFragment.loadingAnimator.cancel()
        }

        /**
         * 开始同步数据。
         *
         * @param meFragment MeFragment
         * @param block (Boolean) -> Unit
         */
        internal fun startSignInFlow(meFragment: MeFragment, block: (Boolean) -> Unit) {
            // Shows the syncing label and starts the spinner, then runs uploadDataJob on IO. The
            // caller's block is wrapped first in SynDataCallback and then in SyncDataToggle, and
            // that outer callback is what uploadDataJob receives.
            val binding = meFragment.binding
            binding?.tvSynData?.setText(R.string.blood_pressure_Systolicing)
            startLoadingAnimation(meFragment)
            val model = meFragment.viewModel
            val synDataCallback = SynDataCallback(meFragment, block)
            val uploadCallback = SyncDataToggle(model, synDataCallback)
            // viewModelScope ties the upload to the view model's lifetime, not the fragment
            // view's, so it outlives a configuration change.
            model.viewModelScope.launch(Dispatchers.IO) { uploadDataJob(model, uploadCallback) }
        }

        /**
         * 导出数据加载弹窗。
         *
         * @param meFragment MeFragment
         * @return ExportDataLoadingDialog
         */
        internal fun getExportLoadingDialog(meFragment: MeFragment): ExportDataLoadingDialog {
            // Returns the lazy instance, building it on the first call.
            return meFragment.exportLoadingDialog
        }
    }

    /**
     * Registers all LiveData and event-bus observers with this fragment as the lifecycle owner.
     */
    override fun observeData() {
        // The Pair's first value decides whether a follow-up runs, and its second value picks
        // which one. Traces with the spinner running: (true, true) launches DateSelectListener on
        // IO; (true, false) starts a sync that ends in AfterLoginSyncAction. (false, anything), or
        // any result while the spinner is stopped, only stops the animation.
        viewModel.loginResult.observe(/* owner = */ this, /* observer = */ Observer { pair ->

            binding?.tvLogin?.isVisible = !DeviceInfoProvider.isLoggedIn()

            refreshLoginState()

            // The spinner runs here only if the sync row started the login, because the plain
            // login button never starts it. A successful login from that button therefore just
            // refreshes the UI.
            if (pair.first && loadingAnimator.isRunning) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                if (pair.second) {
                    lifecycleScope.launch(Dispatchers.IO, block = DateSelectListener(meFragment = this@MeFragment))
                } else {
                    startSignInFlow(meFragment = this@MeFragment, block = AfterLoginSyncAction(this@MeFragment))
                }
            } else {
                // isRunning is read before stopping, because stopping resets it. The failure toast
                // then appears only for an attempt that had the spinner going.
                val wasLoading = loadingAnimator.isRunning
                stopLoadingAnimation(meFragment = this@MeFragment)
                if (wasLoading) {
                    ToastUtils.showShort(R.string.Login_Fail)
                }
            }
        })

        // 检查更新结果
        viewModel.updateResult.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            // lifecycleScope's default dispatcher is the main thread, so MeVersionCheckTask runs
            // on the UI thread.
            lifecycleScope.launch { MeVersionCheckTask(this@MeFragment, it).execute() }
        })

        // 注销
        viewModel.logoutResult.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            // After logout, the UI is refreshed and a RESET StateEvent is posted to the app-scope
            // bus. LiveServiceNormal is restarted and the app re-enters through SplashActivity
            // before the host activity finishes. The posts happen first, so listeners get them
            // before this screen goes away.
            refreshLoginState()
            val stateEvent = StateEvent(StateEvent.Kind.RESET, false)
            val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
            eventBus.postEvent(StateEvent::class.java.name, stateEvent)
            LiveServiceNormal.start()

            SplashActivity.start(context = requireContext())
            hostActivity().finish()
        })

        // 删除账号
        viewModel.deleteResult.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            // Account deletion follows the same reset path as logout. It also posts a
            // LanguageEvent carrying the current language before restarting from the splash
            // screen.
            refreshLoginState()
            val stateEvent = StateEvent(StateEvent.Kind.RESET, false)
            val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
            eventBus.postEvent(StateEvent::class.java.name, stateEvent)
            LiveServiceNormal.start()

            val languageEvent = LanguageEvent(LocaleManager.currentLanguage())
            val languageEventBus = ApplicationScopeViewModelProvider.eventBusCore.value
            languageEventBus.postEvent(LanguageEvent::class.java.name, languageEvent)

            SplashActivity.start(context = requireContext())
            hostActivity().finish()
        })

        // 导出数据
        viewModel.exportFile.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            // 关闭进度条
            try {
                // Any error while dismissing, for example when the dialog was never added, is
                // printed and does not stop the share that follows.
                getExportLoadingDialog(meFragment = this).dismissAllowingStateLoss()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The authority has to match a FileProvider declared for this app; otherwise
            // getUriForFile throws IllegalArgumentException.
            val fileProviderAuthority = requireContext().packageName + StringDecoder.decode("", "")
            // 使用 FileProvider 将文件转换为 URI
            val fileUri = FileProvider.getUriForFile(requireContext(), fileProviderAuthority, it)
            val shareIntent = Intent(StringDecoder.decode("", "")).apply {
                type = StringDecoder.decode("", "")
                putExtra(StringDecoder.decode("", ""), fileUri)
                // This grant lets the app picked in the chooser open the content URI, since it has
                // no direct access to the file.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The chooser is titled with the exported file's name.
            startActivity(Intent.createChooser(shareIntent, it.name))
        })

        // 升级红点更新
        val redStateBus = ApplicationScopeViewModelProvider.eventBusCore.value
        // The update red dot is applied only while the fragment is at least STARTED, on the main
        // dispatcher. The version row's own click posts redDot = false to this same bus, so that
        // click clears the dot through this observer.
        redStateBus.observeEvent(
            this,
            VersionRedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: VersionRedEvent ->
            binding?.itemAppVersion?.setRedState(event.redDot)
        }

        // 资料变更后刷新登录状态
        val profileBus = ApplicationScopeViewModelProvider.eventBusCore.value
        // Profile changes are applied only while the fragment is RESUMED; onResume already
        // refreshes, which covers events missed while paused.
        profileBus.observeEvent(
            this,
            ProfileChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: ProfileChangedEvent ->
            refreshLoginState()
        }

    }

    /**
     * Insets, region rules and the login helper are set up before the rows are wired, so
     * loginHelper already exists when the row listeners are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initLoginAndInsets(savedInstanceState)
        initViews()
    }

    /**
     * Wires every settings row, starts the consent status request and sets the initial visibility
     * of rows tied to login state.
     */
    @SuppressLint("")
    fun initViews() {
        // Attaching a listener, even one that does nothing, makes the user info block clickable,
        // so it takes taps itself.
        binding?.clUserInfo?.setThrottledClickListener(ViewClickNoOp)
        // 登录
        binding?.tvLogin?.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            // Starts the sign-in intent from the helper's own client through its activity-result
            // launcher; the result comes back through LoginHelper.Callback.
            loginHelper?.let { helper -> helper.signInLauncher.launch(helper.signInClient.signInIntent) }
        }
        // A logged-in user gets a sync; anyone else gets a login that is meant to flow into a
        // sync.
        binding?.llSynData?.setThrottledClickListener {
            if (DeviceInfoProvider.isLoggedIn()) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // 同步数据
                startSignInFlow(meFragment = this@MeFragment, block = SyncFinishedAction)
            } else {
                // The spinner is started before login on purpose. When loginResult reports success
                // while it is still running, the observer chains the sync.
                startLoadingAnimation(meFragment = this@MeFragment)
                binding?.tvSynData?.setText(R.string.blood_pressure_Logining)
                // 点击登录，走登录逻辑
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                loginHelper?.let { helper -> helper.signInLauncher.launch(helper.signInClient.signInIntent) }
            }
        }

        // 导出数据
        binding?.itemExportData?.bindItem(iconRes = R.drawable.svg_leading_out, tintRes = R.color.i1, title = getString(R.string.blood_pressure_Export)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            // 显示格式选择弹窗
            val formatNames = SettingsViewModel.Item.values()
            val formatStrings = formatNames.map { getString(it.labelRes) }
            CommonBottomScrollListDialog(
                list = formatStrings,
                selectStr = formatStrings[0],
                listener = MeSettingsPickerAction(
                    fragment = this,
                    settingsItems = formatNames
                )
            ).show(parentFragmentManager)
        }

        // 按语言进行设置
        binding?.itemSelectLanguage?.bindItem(iconRes = R.drawable.svg_language, tintRes = R.color.i1, title = getString(R.string.blood_pressure_LanguageSelect)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            startActivity(LangSelectActivity::class)
        }

        // 评分
        binding?.itemRating?.bindItem(iconRes = R.drawable.svg_grade, tintRes = R.color.i1, title = getString(R.string.blood_pressure_Rating)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            (hostActivity() as MainActivity).showRatingDialog()
        }

        // 分享
        binding?.itemShare?.bindItem(iconRes = R.drawable.svg_icon_line_share_style, tintRes = R.color.i1, title = getString(R.string.blood_pressure_Share)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            val shareIntent = Intent(StringDecoder.decode("", ""))
            shareIntent.type = StringDecoder.decode("", "")
            val extraKey = StringDecoder.decode("", "")
            val shareContent = getString(R.string.blood_pressure_ShareCotent)
            // The shared text is the localized share message, a space, and a link ending in the
            // app's package name.
            val shareLink = StringDecoder.decode("", "") + Ktx.app.packageName
            shareIntent.putExtra(extraKey, "$shareContent $shareLink")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.blood_pressure_Share)))
        }

        // CMP Options
        binding?.itemCmpOptions?.bindItem(iconRes = R.drawable.svg_permission, tintRes = R.color.i1, title = getString(R.string.blood_pressure_CMP_Options)) {
            // The consent check runs once right away and again whenever the consent key changes in
            // default shared preferences. Every tap registers a new preference listener, together
            // with an observer that removes it when the activity is destroyed.
            val activity = requireActivity() as AppCompatActivity
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
            val consentKey = StringDecoder.decode("", "")
            val consentUpdater = MonitorConsentCallback(activity, preferences, consentKey)
            consentUpdater.invoke()
            val prefListener = ConsentChangeListener(consentKey, consentUpdater)
            preferences.registerOnSharedPreferenceChangeListener(prefListener)
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) preferences.unregisterOnSharedPreferenceChangeListener(prefListener)
            })
            // 显示隐私选项表单
            val currentActivity = hostActivity()
            // Opens the consent platform's privacy options form on the host activity;
            // PrivacyOptionsDismissAction gets the dismissal.
            showPrivacyOptionsForm(currentActivity, PrivacyOptionsDismissAction)
        }

        // Consent information is requested each time the rows are wired. On success the CMP row is
        // shown only when privacy options are REQUIRED. On failure the error is ignored and the
        // row keeps its current visibility.
        val consentInformation = UserMessagingPlatform.getConsentInformation(hostActivity())
        consentInformation.requestConsentInfoUpdate(
            hostActivity(),
            ConsentRequestParameters.Builder().build(),
            {
                // The callback can arrive after the view is gone; binding?. makes it do nothing in
                // that case.
                binding?.itemCmpOptions?.isVisible =
                    consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            },
            { _: FormError? -> }
        )

        // 判断是否需要展示，分享
        binding?.itemShare?.isVisible = !TextUtils.isEmpty(StringDecoder.decode("", "") + Ktx.app.packageName)
        // The share row and its divider use the same test, so they are always shown or hidden
        // together.
        binding?.shareLine?.isVisible = !TextUtils.isEmpty(StringDecoder.decode("", "") + Ktx.app.packageName)


        // 联系我们
        binding?.itemContact?.let { itemContact ->
            itemContact.bindItem(iconRes = R.drawable.svg_write, tintRes = R.color.i1, title = getString(R.string.blood_pressure_contact)) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // 联系我们--用户反馈
                val email = getString(R.string.blood_pressure_Suggestion, getString(R.string.pressure_app_name))
                // The mail body holds one diagnostic line, the user id when one exists or
                // otherwise the package version name, followed by the cached ProcessUtils version.
                val body = buildString {
                    append("")
                    val diagnosticInfo = if (DeviceInfoProvider.hasUserId()) {
                        StringDecoder.decode("", "") + DeviceInfoProvider.getUserId() + "\n"
                    } else {
                        StringDecoder.decode("", "") + PackageUtils.getVersionName(itemContact.context) + "\n"
                    }
                    append(diagnosticInfo)
                    append(StringDecoder.decode("", ""))
                    val activity = hostActivity()
                    if (TextUtils.isEmpty(ProcessUtils.versionName)) {
                        // ProcessUtils.versionName is loaded from the activity only while it is
                        // empty, so later taps use the cached value.
                        ProcessUtils.loadVersionName(activity)
                    }
                    append(ProcessUtils.versionName)
                    append('\n')
                }

                // The intent's data URI is built from decoded pieces, with both text values passed
                // through Uri.encode so spaces and newlines stay intact.
                val intent = Intent(StringDecoder.decode("", "")).apply {
                    data = Uri.parse(
                        StringDecoder.decode("", "") + StringDecoder.decode("", "") + StringDecoder.decode("", "") + Uri.encode(email) +
                            StringDecoder.decode("", "") + Uri.encode(body)
                    )
                }
                // With no app able to handle the intent, ContactUsDialog is shown instead;
                // startActivity is never called without a handler.
                if (intent.resolveActivity(itemContact.context.packageManager) != null) {
                    startActivity(intent)
                } else {
                    ContactUsDialog().showDialog(parentFragmentManager)
                }
            }
        }

        // 年龄编辑
        binding?.itemGender?.bindItem(iconRes = R.drawable.svg_me, tintRes = R.color.i1, title = getString(R.string.blood_pressure_Age)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            startActivity(Intent(hostActivity(), GenderSelectActivity::class.java))
        }

        // 隐私政策
        binding?.itemPrivacyPolicy?.bindItem(iconRes = R.drawable.svg_explanation, tintRes = R.color.i1, title = getString(R.string.blood_pressure_privacy)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            PrivacyTermsActivity.launch(hostActivity())
        }

        // 版本更新
        binding?.itemAppVersion?.let { itemAppVersion ->
            itemAppVersion.bindItem(iconRes = R.drawable.svg_renew, tintRes = R.color.i1, title = getString(R.string.blood_pressure_update)) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // Clicking asks MainActivity's screen bus for the UPDATE screen, clears the red
                // dot and shows a loading dialog. It then runs CheckUpdateTask on IO, and the
                // result arrives through the updateResult observer.
                val screenEvent = ScreenEvent(screen = MainActivity.ScreenKind.UPDATE, param = false)
                val screenBus = ApplicationScopeViewModelProvider.eventBusCore.value
                screenBus.postEvent(ScreenEvent::class.java.name, screenEvent)
                // 去掉红点
                val redDotEvent = VersionRedEvent(redDot = false)
                val redDotBus = ApplicationScopeViewModelProvider.eventBusCore.value
                redDotBus.postEvent(VersionRedEvent::class.java.name, redDotEvent)
                with(LoadingDialogManager) { showFragmentLoading(getString(R.string.blood_pressure_VersionUpdate), 0L) }
                val model = viewModel
                model.viewModelScope.launch(Dispatchers.IO) { CheckUpdateTask(model).run() }
            }
            val activity = hostActivity()
            // The version label uses the same lazily loaded cache as the contact mail; a null name
            // hides the content text.
            if (TextUtils.isEmpty(ProcessUtils.versionName)) {
                ProcessUtils.loadVersionName(activity)
            }
            val versionName = ProcessUtils.versionName
            if (versionName != null) {
                itemAppVersion.binding.tvContent.isVisible = true
                itemAppVersion.binding.tvContent.text = versionName
                itemAppVersion.binding.tvContent.setTextColor(ContextCompat.getColor(itemAppVersion.context, R.color.t1))
            } else {
                itemAppVersion.binding.tvContent.isVisible = false
            }
        }

        // 提醒设置
        binding?.itemNoticeSet?.bindItem(iconRes = R.drawable.svg_remind, tintRes = R.color.t1, title = getString(R.string.blood_pressure_NoticeSetting)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            startActivity(Intent(requireContext(), NoticeSetActivity::class.java))
        }

        // 资讯
        binding?.itemNewsReaded?.bindItem(iconRes = R.drawable.svg_news, tintRes = R.color.t1, title = getString(R.string.blood_pressure_News_Readed)) {
            startActivity(ReadNewsActivity::class)
        }

        // 血压单位设置
        binding?.itemSugarUnitSet?.bindItem(iconRes = R.drawable.svg_blood_pressure, tintRes = R.color.t1, title = getString(R.string.blood_pressure_SelectUnit3)) {
            startActivity(SugarUnitSelectActivity::class)
        }

        // 退出登录
        binding?.itemExitLogin?.bindItem(iconRes = R.drawable.svg_leading_out, tintRes = R.color.t1, title = getString(R.string.blood_pressure_LoginOut)) {
            // The logout dialog opens only for a logged-in user; refreshLoginState also hides this
            // row for everyone else.
            if (DeviceInfoProvider.isLoggedIn()) {
                UserLogoutDialog(
                    callback = LogoutAction(fragment = this)
                ).showDialog(this.parentFragmentManager)
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
        }

        // 删除
        binding?.itemDeleteAccount?.bindItem(iconRes = R.drawable.svg_rubbish, tintRes = R.color.t1, title = getString(R.string.blood_pressure_Sign_Delete_Account)) {
            // Confirming hands off to MeViewModelLaunchAction and cancelling does nothing. The
            // outcome comes back through the deleteResult observer.
            CommonTipDialog.Builder(
                R.string.blood_pressure_Sign_Delete_Account,
                R.string.blood_pressure_Sign_Delete_Account_Content,
                null
            ).run {
                setPositiveButtonRes(
                    textId = R.string.blood_pressure_Comfirm,
                    callback = MeViewModelLaunchAction(fragment = this@MeFragment)
                )
                setSecondaryButtonRes(
                    textId = R.string.blood_pressure_Cancel,
                    callback = HomeNoOpAction
                )
                this.show(this@MeFragment.parentFragmentManager)
            }
        }

        // 血压单位设置项
        binding?.itemSugarUnitSet?.isVisible = DeviceInfoProvider.getLoginState() == LoginStateType.BLOOD_GLUCOSE
        // 血压单位设置分割线
        binding?.itemSugarUnitSetLine?.isVisible = binding?.itemSugarUnitSet?.isVisible == true

        // Draws the account section once all listeners are in place.
        refreshLoginState()
    }

    /**
     * Adds the status-bar height as top padding to the root, applies region visibility and creates
     * the login helper.
     */
    private fun initLoginAndInsets(bundle: Bundle?) {
        binding?.let { binding ->
            val scrollView = binding.root
            // 全局状态栏统一适配，状态栏高度 + 额外偏移
            if (ViewCompat.isAttachedToWindow(scrollView)) {
                val statusBarHeight = TopViewHelper.statusBarHeight(scrollView.context)
                // dpToPx(0) adds no extra offset, so a 24 px status bar gives a top padding of
                // exactly 24 px.
                val topPadding = scrollView.context.dpToPx(0) + statusBarHeight
                scrollView.setPadding(scrollView.paddingLeft, topPadding, scrollView.paddingRight, scrollView.paddingBottom)
            } else {
                // Before the root is attached to a window, the work is left to a
                // PaddingOnAttachListener with the same zero offset.
                scrollView.addOnAttachStateChangeListener(PaddingOnAttachListener(scrollView, scrollView, 0))
            }

            // 根据地区码显示/隐藏UI元素
            updateRegionVisibility(binding)
        }
        // The subscription card is always shown; refreshLoginState decides what it says.
        binding?.clSubscribe?.isVisible = true

        // 注册登录 helper
        loginHelper = LoginHelper(
            fragment = this,
            callback = object : LoginHelper.Callback {
                // loginFlag is cleared before the server login runs on IO in viewModelScope. Its
                // outcome reaches the loginResult observer.
                override fun onLogin(type: String, login: ThirdLogin) {
                    val model = viewModel
                    SettingsStore.loginFlag = false
                    model.viewModelScope.launch(Dispatchers.IO) { SettingsLoginCoroutine(login, type, model).run() }
                }

                // The refresh runs with no session, so it stops any spinner the sync row started.
                // That way a later result cannot chain a sync.
                override fun onCancel() {
                    ToastUtils.showShort(R.string.Login_Cancel)
                    refreshLoginState()
                }

                // Same reset as cancel, with a failure toast.
                override fun onError() {
                    ToastUtils.showShort(R.string.Login_Fail)
                    refreshLoginState()
                }
            }
        )
    }

    /**
     * Reads a list of region codes from AnalyticsState and hides the avatar, user info and sync
     * row when the device country is in it. Matching ignores case, so an entry "de" hides them for
     * country "DE". An empty list shows everything. onResume calls this again, so a changed list
     * takes effect when the user comes back.
     */
    private fun updateRegionVisibility(binding: FragmentMeBinding) {
        // 默认不可见的地区码列表
        val hiddenRegionCodes = AnalyticsState.getString(StringDecoder.decode("", ""))
        (StringDecoder.decode("", "") + hiddenRegionCodes).debug()

        // 系统运行国家码（用uppercase(ROOT)标准化）
        val systemCountryCode = Locale.getDefault().country
        (StringDecoder.decode("", "") + systemCountryCode.uppercase(Locale.ROOT)).debug()

        // 判断当前地区是否要隐藏
        val shouldHide = if (TextUtils.isEmpty(hiddenRegionCodes)) {
            false
        } else {
            // Each piece of the split list is upper-cased with Locale.ROOT, so the comparison does
            // not depend on the device's own locale rules.
            hiddenRegionCodes.split(StringDecoder.decode("", "")).any { it.uppercase(Locale.ROOT) == systemCountryCode.uppercase(Locale.ROOT) }
        }
        val shouldShow = !shouldHide

        // 显示/隐藏头像、用户信息、同步数据
        binding.ivLoginAvatar.isVisible = shouldShow
        binding.clUserInfo.isVisible = shouldShow
        binding.llSynData.isVisible = shouldShow
    }

    /**
     * Brings login state, the login button and region visibility up to date whenever the screen
     * comes back into view.
     */
    override fun onResume() {
        super.onResume()
        // 刷新登录状态
        refreshLoginState()

        binding?.tvLogin?.isVisible = !DeviceInfoProvider.isLoggedIn()

        // 根据地区码更新UI可见性
        binding?.run {
            updateRegionVisibility(this)
        }

        // The news row is forced visible on every resume, whatever the layout says.
        binding?.itemNewsReaded?.isVisible = true
    }

    @SuppressLint("")
    private fun refreshLoginState() {
        binding?.run {
            this.ivVipIcon.isVisible = DeviceInfoProvider.isVip()
            this.tvSubscribe.isVisible = !DeviceInfoProvider.isVip()
            if (DeviceInfoProvider.isVip()) {
                this.tvVipTitle.text = if (DeviceInfoProvider.isProVip()) {
                    getString(R.string.blood_pressure_Pro_42)
                } else {
                    // For a non-pro VIP, the title is the expiry time, which is stored in seconds
                    // and multiplied by 1000 for the formatter. For example, 86400 becomes
                    // 86400000 ms. This path requires userPower to be present; a null there
                    // throws.
                    val userPower = DeviceInfoProvider.authState.model?.userPower
                    if (DeviceInfoProvider.isVip()) DateFormatter.format(userPower!!.expireTime * 1000, StringDecoder.decode("", "")) else ""
                }
                this.tvVipDesc.setText(R.string.blood_pressure_Pro_5)
                this.ivBg.isVisible = DeviceInfoProvider.isProVip()
            } else {
                this.tvVipTitle.setText(R.string.blood_pressure_Obtain_VIP_Benefits)
                this.tvVipDesc.setText(R.string.blood_pressure_Push17)
            }
            // The listener is set again on every refresh and replaces the previous one.
            this.clSubscribe.setThrottledClickListener(SubscribeClickAction(this@MeFragment))
            // A sync time of 0 means no sync is recorded, and the label is hidden.
            if (SettingsStore.recordsSyncTime > 0L) {
                this@MeFragment.binding?.tvSynDate?.isVisible = true
                this@MeFragment.binding?.tvSynDate?.text = getString(R.string.blood_pressure_Login_Content3) + DateFormatter.format(SettingsStore.recordsSyncTime, StringDecoder.decode("", ""))
            } else {
                this@MeFragment.binding?.tvSynDate?.isVisible = false
            }

            val isLoggedIn = DeviceInfoProvider.isLoggedIn()
            this.vLineExitLogin.isVisible = isLoggedIn
            this.vLineDeleteAccount.isVisible = isLoggedIn
            this.itemExitLogin.isVisible = isLoggedIn
            this.itemDeleteAccount.isVisible = isLoggedIn

            this@MeFragment.binding?.tvUidInfo?.text = StringDecoder.decode("", "") + DeviceInfoProvider.getUserId()

            if (isLoggedIn) {
                val avatarUrl = DeviceInfoProvider.getAvatarUrl()
                // An empty URL skips Glide. Otherwise Glide shows the default avatar while loading
                // and if loading fails.
                if (avatarUrl.length > 0) {
                    Glide.with(this@MeFragment).load(avatarUrl).placeholder(R.drawable.svg_avatar).error(R.drawable.svg_avatar).into(this.ivLoginAvatar)
                } else {
                    this.ivLoginAvatar.setImageResource(R.drawable.svg_avatar)
                }
                this.tvUserInfo.text = DeviceInfoProvider.getNickname()
                this.tvSynData.setText(R.string.blood_pressure_Login_Sy)
            } else {

                // Any running spinner is stopped here for logged-out users, which also ends a
                // pending sync-row login.
                stopLoadingAnimation(meFragment = this@MeFragment)

                this.tvSynData.setText(R.string.blood_pressure_Login_Content)
                this.ivLoginAvatar.setImageResource(R.drawable.svg_avatar)
                this.tvUserInfo.text = getString(R.string.blood_pressure_Not_Login)
            }
        }
    }

    /**
     * Stateless shared listener that ignores the clicked view; clUserInfo uses it so taps do
     * nothing.
     */
    object ViewClickNoOp : Function1<View, Unit> {
        override fun invoke(p1: View) {
        }
    }


}
