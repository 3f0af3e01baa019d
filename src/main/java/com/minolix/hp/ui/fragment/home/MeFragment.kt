package com.minolix.hp.ui.fragment.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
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
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.minolix.hp.agent.ConsentStringMonitor
import com.minolix.hp.databinding.FragmentMeBinding
import com.minolix.hp.model.ThirdLogin
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.LangSelectActivity
import com.minolix.hp.ui.activity.NoticeSetActivity
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.activity.SugarUnitSelectActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.news.ReadNewsActivity
import com.minolix.hp.ui.activity.settings.PrivacyTermsActivity
import com.minolix.hp.ui.base.BaseFragment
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
import cg.PackageUtils
import util.DateFormatter
import utils.ProcessUtils
import statusbar.TopViewHelper
import dd.TopViewHelper.PaddingAttachListener
import app.home.ui.LogoutAction
import app.home.ui.PrivacyOptionsDismissAction
import app.home.ui.RefreshUserDataCoroutine
import app.home.ui.SubscribeClickAction
import app.home.ui.SynDataCallback
import app.core.LanguageConfig
import app.analytics.AnalyticsManager
import app.analytics.ConsentPrefListener
import app.analytics.ConsentStateUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.continuation.CheckUpdateTask
import app.continuation.SettingsLoginCoroutine
import app.continuation.SyncDataToggle
import app.continuation.UploadDataJob
import nd.LanguageEvent
import nd.ProfileChangedEvent
import nd.ScreenEvent
import nd.StateEvent
import nd.VersionRedEvent
import od.AppRemoteConfigManager
import app.api.DeviceInfoProvider
import app.api.DeviceInfoProvider.LoginStateType
import app.settings.LoginHelper
import app.settings.SettingsStore
import intents.IntentUtils
import java.util.Locale

class MeFragment : BaseFragment<SettingsViewModel, FragmentMeBinding>() {

    private val loadingAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding?.synDataIcon, i9.StringDecoder.decode("", ""), 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * 延迟初始化的导出数据加载弹窗。
     */
    private val exportLoadingDialog by lazy {
        ExportDataLoadingDialog()
    }

    private var loginHelper: LoginHelper? = null

    companion object {

        /**
         * 刷新用户数据
         *
         * @param meFragment MeFragment
         */
        fun refreshUserData(meFragment: MeFragment) {
            meFragment.lifecycleScope.launch(Dispatchers.IO, block = RefreshUserDataCoroutine(meFragment))
        }

        /**
         * 启动加载动画。
         *
         * @param meFragment MeFragment
         */
        private fun startLoadingAnimation(meFragment: MeFragment) {
            if (!meFragment.loadingAnimator.isRunning) {
                meFragment.loadingAnimator.start()
            }
        }

        /**
         * 停止加载动画。
         *
         * @param meFragment MeFragment
         */
        private fun stopLoadingAnimation(meFragment: MeFragment) {
            meFragment.loadingAnimator.cancel()
        }

        /**
         * 开始同步数据。
         *
         * @param meFragment MeFragment
         * @param block (Boolean) -> Unit
         */
        private fun startSignInFlow(meFragment: MeFragment, block: (Boolean) -> Unit) {
            val binding = meFragment.binding
            binding?.synDataText?.setText(R.string.blood_pressure_Systolicing)
            startLoadingAnimation(meFragment)
            val model = meFragment.viewModel
            val synDataCallback = SynDataCallback(meFragment, block)
            val uploadCallback = SyncDataToggle(model, synDataCallback)
            model.viewModelScope.launch(Dispatchers.IO, block = UploadDataJob(model, uploadCallback))
        }

        /**
         * 导出数据加载弹窗。
         *
         * @param meFragment MeFragment
         * @return ExportDataLoadingDialog
         */
        private fun getExportLoadingDialog(meFragment: MeFragment): ExportDataLoadingDialog {
            return meFragment.exportLoadingDialog
        }
    }

    override fun observeViewModel() {
        viewModel.isLoginSuccessTip.observe(/* owner = */ this, /* observer = */ Observer { pair ->

            binding?.signInText?.isVisible = !DeviceInfoProvider.isLoggedIn()

            refreshLoginState()

            if (pair.first && loadingAnimator.isRunning) {
                AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
                if (pair.second) {
                    lifecycleScope.launch(Dispatchers.IO, block = DateSelectListener(meFragment = this@MeFragment))
                } else {
                    startSignInFlow(meFragment = this@MeFragment, block = AfterLoginSyncAction(this@MeFragment))
                }
            } else {
                val wasLoading = loadingAnimator.isRunning
                stopLoadingAnimation(meFragment = this@MeFragment)
                if (wasLoading) {
                    ToastUtils.b(R.string.Login_Fail)
                }
            }
        })

        // 检查更新结果
        viewModel.checkAppVersion.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            lifecycleScope.launch(block = MeVersionCheckTask(meFragment = this@MeFragment, checkVersionResp = it))
        })

        // 注销
        viewModel.logout.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            refreshLoginState()
            val stateEvent = StateEvent(StateEvent.Type.LOGOUT, false)
            val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
            eventBus.e(StateEvent::class.java.name, stateEvent)
            LiveServiceNormal.start(context = context, subCommand = null)

            SplashActivity.start(context = requireContext())
            hostActivity().finish()
        })

        // 删除账号
        viewModel.delete.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            refreshLoginState()
            val stateEvent = StateEvent(StateEvent.Type.LOGOUT, false)
            val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
            eventBus.e(StateEvent::class.java.name, stateEvent)
            LiveServiceNormal.start(context = context, subCommand = null)

            val languageEvent = LanguageEvent(LanguageConfig.getLanguageCodes()[LanguageConfig.getSelectedIndex()])
            val languageEventBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
            languageEventBus.e(LanguageEvent::class.java.name, languageEvent)

            SplashActivity.start(context = requireContext())
            hostActivity().finish()
        })

        // 导出数据
        viewModel.exportFile.observe(/* owner = */ this@MeFragment, /* observer = */ Observer {
            // 关闭进度条
            try {
                getExportLoadingDialog(meFragment = this).dismissAllowingStateLoss()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            val fileProviderAuthority = requireContext().packageName + i9.StringDecoder.decode("", "")
            // 使用 FileProvider 将文件转换为 URI
            val fileUri = FileProvider.getUriForFile(requireContext(), fileProviderAuthority, it)
            val shareIntent = Intent(i9.StringDecoder.decode("", "")).apply {
                type = i9.StringDecoder.decode("", "")
                putExtra(i9.StringDecoder.decode("", ""), fileUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, it.name))
        })

        // 升级红点更新
        val redStateBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
        redStateBus.c(
            this,
            VersionRedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: VersionRedEvent ->
            binding?.appVersionItem?.setRedState(event.redDot)
        }

        // 资料变更后刷新登录状态
        val profileBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
        profileBus.c(
            this,
            ProfileChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: ProfileChangedEvent ->
            refreshLoginState()
        }

    }

    @SuppressLint("")
    override fun initViews() {
        binding?.userInfoLayout?.setThrottledClickListener(ViewClickNoOp)
        // 登录
        binding?.signInText?.setThrottledClickListener {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            loginHelper?.let { helper -> helper.signInLauncher.launch(helper.signInClient.signInIntent) }
        }
        binding?.synDataLayout?.setThrottledClickListener {
            if (DeviceInfoProvider.isLoggedIn()) {
                AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
                // 同步数据
                startSignInFlow(meFragment = this@MeFragment, block = SyncFinishedAction)
            } else {
                startLoadingAnimation(meFragment = this@MeFragment)
                binding?.synDataText?.setText(R.string.blood_pressure_Logining)
                // 点击登录，走登录逻辑
                AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
                loginHelper?.let { helper -> helper.signInLauncher.launch(helper.signInClient.signInIntent) }
            }
        }

        // 导出数据
        binding?.exportDataItem?.bindItem(icon = R.drawable.svg_leading_out, iconColor = R.color.i1, title = getString(R.string.blood_pressure_Export)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            // 显示格式选择弹窗
            val formatNames = SettingsViewModel.ExportFormat.values()
            val formatStrings = formatNames.map { getString(it.labelRes) }
            CommonBottomScrollListDialog(
                items = formatStrings,
                initialSelected = formatStrings[0],
                callback = MeSettingsPickerAction(
                    fragment = this,
                    formats = formatNames
                )
            ).b(parentFragmentManager)
        }

        // 按语言进行设置
        binding?.selectLanguageItem?.bindItem(icon = R.drawable.svg_language, iconColor = R.color.i1, title = getString(R.string.blood_pressure_LanguageSelect)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            IntentUtils.startActivity(fragment = this, clazz = LangSelectActivity::class)
        }

        // 评分
        binding?.ratingItem?.bindItem(icon = R.drawable.svg_grade, iconColor = R.color.i1, title = getString(R.string.blood_pressure_Rating)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            (hostActivity() as MainActivity).showRatingDialog()
        }

        // 分享
        binding?.shareItem?.bindItem(icon = R.drawable.svg_icon_line_share_style, iconColor = R.color.i1, title = getString(R.string.blood_pressure_Share)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            val shareIntent = Intent(i9.StringDecoder.decode("", ""))
            shareIntent.type = i9.StringDecoder.decode("", "")
            val extraKey = i9.StringDecoder.decode("", "")
            val shareContent = getString(R.string.blood_pressure_ShareCotent)
            val shareLink = i9.StringDecoder.decode("", "") + Ktx.n.b().packageName
            shareIntent.putExtra(extraKey, "$shareContent $shareLink")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.blood_pressure_Share)))
        }

        // CMP Options
        binding?.cmpOptionsItem?.bindItem(icon = R.drawable.svg_permission, iconColor = R.color.i1, title = getString(R.string.blood_pressure_CMP_Options)) {
            val activity = requireActivity() as AppCompatActivity
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
            val consentKey = i9.StringDecoder.decode("", "")
            val consentUpdater = ConsentStateUpdater(activity, preferences, consentKey)
            consentUpdater.invoke()
            val prefListener = ConsentPrefListener(consentKey, consentUpdater)
            preferences.registerOnSharedPreferenceChangeListener(prefListener)
            activity.lifecycle.addObserver(ConsentStringMonitor(preferences, prefListener, consentKey))
            // 显示隐私选项表单
            val currentActivity = hostActivity()
            zza.zza(currentActivity).zzc().zze(currentActivity, PrivacyOptionsDismissAction)
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(hostActivity())
        consentInformation.requestConsentInfoUpdate(
            hostActivity(),
            ConsentRequestParameters.Builder().build(),
            {
                binding?.cmpOptionsItem?.isVisible =
                    consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            },
            { _: FormError? -> }
        )

        // 判断是否需要展示，分享
        binding?.shareItem?.isVisible = !TextUtils.isEmpty(i9.StringDecoder.decode("", "") + Ktx.n.b().packageName)
        binding?.shareLine?.isVisible = !TextUtils.isEmpty(i9.StringDecoder.decode("", "") + Ktx.n.b().packageName)


        // 联系我们
        binding?.contactItem?.let { contactItem ->
            contactItem.bindItem(icon = R.drawable.svg_write, iconColor = R.color.i1, title = getString(R.string.blood_pressure_contact)) {
                AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
                // 联系我们--用户反馈
                val email = getString(R.string.blood_pressure_Suggestion, getString(R.string.pressure_app_name))
                val body = buildString {
                    append("")
                    val diagnosticInfo = if (DeviceInfoProvider.hasUserId()) {
                        i9.StringDecoder.decode("", "") + DeviceInfoProvider.getUserId() + "\n"
                    } else {
                        i9.StringDecoder.decode("", "") + PackageUtils.getVersionName(contactItem.context) + "\n"
                    }
                    append(diagnosticInfo)
                    append(i9.StringDecoder.decode("", ""))
                    val activity = hostActivity()
                    if (TextUtils.isEmpty(ProcessUtils.versionName)) {
                        ProcessUtils.loadVersionName(activity)
                    }
                    append(ProcessUtils.versionName)
                    append('\n')
                }

                val intent = Intent(i9.StringDecoder.decode("", "")).apply {
                    data = Uri.parse(
                        i9.StringDecoder.decode("", "") + i9.StringDecoder.decode("", "") + i9.StringDecoder.decode("", "") + Uri.encode(email) +
                            i9.StringDecoder.decode("", "") + Uri.encode(body)
                    )
                }
                if (intent.resolveActivity(contactItem.context.packageManager) != null) {
                    startActivity(intent)
                } else {
                    ContactUsDialog().b(parentFragmentManager)
                }
            }
        }

        // 年龄编辑
        binding?.genderItem?.bindItem(icon = R.drawable.svg_me, iconColor = R.color.i1, title = getString(R.string.blood_pressure_Age)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            startActivity(Intent(hostActivity(), GenderSelectActivity::class.java))
        }

        // 隐私政策
        binding?.privacyPolicyItem?.bindItem(icon = R.drawable.svg_explanation, iconColor = R.color.i1, title = getString(R.string.blood_pressure_privacy)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            PrivacyTermsActivity.start(hostActivity())
        }

        // 版本更新
        binding?.appVersionItem?.let { appVersionItem ->
            appVersionItem.bindItem(icon = R.drawable.svg_renew, iconColor = R.color.i1, title = getString(R.string.blood_pressure_update)) {
                AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
                val screenEvent = ScreenEvent(screen = MainActivity.ScreenKind.UPDATE, param = false)
                val screenBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
                screenBus.e(ScreenEvent::class.java.name, screenEvent)
                // 去掉红点
                val redDotEvent = VersionRedEvent(redDot = false)
                val redDotBus = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
                redDotBus.e(VersionRedEvent::class.java.name, redDotEvent)
                LoadingDialogManager.showFragmentLoading(this@MeFragment, getString(R.string.blood_pressure_VersionUpdate), 0L)
                val model = viewModel
                model.viewModelScope.launch(Dispatchers.IO, block = CheckUpdateTask(settingsViewModel = model))
            }
            val activity = hostActivity()
            if (TextUtils.isEmpty(ProcessUtils.versionName)) {
                ProcessUtils.loadVersionName(activity)
            }
            val versionName = ProcessUtils.versionName
            if (versionName != null) {
                appVersionItem.binding.versionText.isVisible = true
                appVersionItem.binding.versionText.text = versionName
                appVersionItem.binding.versionText.setTextColor(ContextCompat.getColor(appVersionItem.context, R.color.t1))
            } else {
                appVersionItem.binding.versionText.isVisible = false
            }
        }

        // 提醒设置
        binding?.noticeSetItem?.bindItem(icon = R.drawable.svg_remind, iconColor = R.color.t1, title = getString(R.string.blood_pressure_NoticeSetting)) {
            AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            IntentUtils.startActivity(fragment = this, clazz = NoticeSetActivity::class)
        }

        // 资讯
        binding?.newsReadedItem?.bindItem(icon = R.drawable.svg_news, iconColor = R.color.t1, title = getString(R.string.blood_pressure_News_Readed)) {
            IntentUtils.startActivity(fragment = this, clazz = ReadNewsActivity::class)
        }

        // 血压单位设置
        binding?.sugarUnitSetItem?.bindItem(icon = R.drawable.svg_blood_pressure, iconColor = R.color.t1, title = getString(R.string.blood_pressure_SelectUnit3)) {
            IntentUtils.startActivity(fragment = this, clazz = SugarUnitSelectActivity::class)
        }

        // 退出登录
        binding?.exitLoginItem?.bindItem(icon = R.drawable.svg_leading_out, iconColor = R.color.t1, title = getString(R.string.blood_pressure_LoginOut)) {
            if (DeviceInfoProvider.isLoggedIn()) {
                UserLogoutDialog(
                    callback = LogoutAction(fragment = this)
                ).b(this.parentFragmentManager)
                AnalyticsManager.logEvent(i9.StringDecoder.decode("", ""), false)
            }
        }

        // 删除
        binding?.deleteAccountItem?.bindItem(icon = R.drawable.svg_rubbish, iconColor = R.color.t1, title = getString(R.string.blood_pressure_Sign_Delete_Account)) {
            CommonTipDialog.Builder(
                R.string.blood_pressure_Sign_Delete_Account,
                R.string.blood_pressure_Sign_Delete_Account_Content,
                null
            ).run {
                setPositiveButtonRes(
                    positiveButtonRes = R.string.blood_pressure_Comfirm,
                    positiveClickListener = MeViewModelLaunchAction(meFragment = this@MeFragment)
                )
                setSecondaryButtonRes(
                    secondaryButtonRes = R.string.blood_pressure_Cancel,
                    secondaryClickListener = HomeNoOpAction
                )
                this.show(this@MeFragment.parentFragmentManager)
            }
        }

        // 血压单位设置项
        binding?.sugarUnitSetItem?.isVisible = DeviceInfoProvider.getLoginStateType() == LoginStateType.LOGGED_IN
        // 血压单位设置分割线
        binding?.sugarUnitSetLine?.isVisible = binding?.sugarUnitSetItem?.isVisible == true

        refreshLoginState()
    }

    override fun initLoginAndInsets(bundle: Bundle?) {
        binding?.let { binding ->
            val scrollView = binding.rootScrollView
            // 全局状态栏统一适配，状态栏高度 + 额外偏移
            if (ViewCompat.isAttachedToWindow(scrollView)) {
                val statusBarHeight = TopViewHelper.getStatusBarHeight(scrollView.context)
                val topPadding = dpToPx(scrollView.context, 0) + statusBarHeight
                scrollView.setPadding(scrollView.paddingLeft, topPadding, scrollView.paddingRight, scrollView.paddingBottom)
            } else {
                scrollView.addOnAttachStateChangeListener(PaddingAttachListener(scrollView, scrollView, 0))
            }

            // 根据地区码显示/隐藏UI元素
            updateRegionVisibility(binding)
        }
        binding?.subscribeLayout?.isVisible = true

        // 注册登录 helper
        loginHelper = LoginHelper(
            fragment = this,
            callback = object : LoginHelper.Callback {
                override fun onLogin(type: String, login: ThirdLogin) {
                    val model = viewModel
                    SettingsStore.setLoginFlag(false)
                    model.viewModelScope.launch(Dispatchers.IO, block = SettingsLoginCoroutine(login, type, model))
                }

                override fun onCancel() {
                    ToastUtils.b(R.string.Login_Cancel)
                    refreshLoginState()
                }

                override fun onError() {
                    ToastUtils.b(R.string.Login_Fail)
                    refreshLoginState()
                }
            }
        )
    }

    private fun updateRegionVisibility(binding: FragmentMeBinding) {
        // 默认不可见的地区码列表
        val hiddenRegionCodes = AppRemoteConfigManager.getString(i9.StringDecoder.decode("", ""))
        debug(i9.StringDecoder.decode("", "") + hiddenRegionCodes)

        // 系统运行国家码（用uppercase(ROOT)标准化）
        val systemCountryCode = Locale.getDefault().country
        debug(i9.StringDecoder.decode("", "") + systemCountryCode.uppercase(Locale.ROOT))

        // 判断当前地区是否要隐藏
        val shouldHide = if (TextUtils.isEmpty(hiddenRegionCodes)) {
            false
        } else {
            hiddenRegionCodes.split(i9.StringDecoder.decode("", "")).any { it.uppercase(Locale.ROOT) == systemCountryCode.uppercase(Locale.ROOT) }
        }
        val shouldShow = !shouldHide

        // 显示/隐藏头像、用户信息、同步数据
        binding.loginAvatar.isVisible = shouldShow
        binding.userInfoLayout.isVisible = shouldShow
        binding.synDataLayout.isVisible = shouldShow
    }

    override fun onResume() {
        super.onResume()
        // 刷新登录状态
        refreshLoginState()

        binding?.signInText?.isVisible = !DeviceInfoProvider.isLoggedIn()

        // 根据地区码更新UI可见性
        binding?.run {
            updateRegionVisibility(this)
        }

        binding?.newsReadedItem?.isVisible = true
    }

    @SuppressLint("")
    private fun refreshLoginState() {
        binding?.run {
            this.vipIcon.isVisible = DeviceInfoProvider.isVip()
            this.subscribeText.isVisible = !DeviceInfoProvider.isVip()
            if (DeviceInfoProvider.isVip()) {
                this.vipTitleText.text = if (DeviceInfoProvider.isProVip()) {
                    getString(R.string.blood_pressure_Pro_42)
                } else {
                    val userPower = DeviceInfoProvider.getAuthState().model?.userPower
                    if (DeviceInfoProvider.isVip()) DateFormatter.format(userPower!!.expireTime * 1000, i9.StringDecoder.decode("", "")) else ""
                }
                this.vipDescText.setText(R.string.blood_pressure_Pro_5)
                this.avatarBackground.isVisible = DeviceInfoProvider.isProVip()
            } else {
                this.vipTitleText.setText(R.string.blood_pressure_Obtain_VIP_Benefits)
                this.vipDescText.setText(R.string.blood_pressure_Push17)
            }
            this.subscribeLayout.setThrottledClickListener(SubscribeClickAction(this@MeFragment))
            if (SettingsStore.disableHeartAlert > 0L) {
                this@MeFragment.binding?.synDateText?.isVisible = true
                this@MeFragment.binding?.synDateText?.text = getString(R.string.blood_pressure_Login_Content3) + DateFormatter.format(SettingsStore.disableHeartAlert, i9.StringDecoder.decode("", ""))
            } else {
                this@MeFragment.binding?.synDateText?.isVisible = false
            }

            val isLoggedIn = DeviceInfoProvider.isLoggedIn()
            this.exitLoginLine.isVisible = isLoggedIn
            this.deleteAccountLine.isVisible = isLoggedIn
            this.exitLoginItem.isVisible = isLoggedIn
            this.deleteAccountItem.isVisible = isLoggedIn

            this@MeFragment.binding?.uidInfoText?.text = i9.StringDecoder.decode("", "") + DeviceInfoProvider.getUserId()

            if (isLoggedIn) {
                val avatarUrl = DeviceInfoProvider.getAvatarUrl()
                if (avatarUrl.length > 0) {
                    Glide.with(this@MeFragment).load(avatarUrl).placeholder(R.drawable.svg_avatar).error(R.drawable.svg_avatar).into(this.loginAvatar)
                } else {
                    this.loginAvatar.setImageResource(R.drawable.svg_avatar)
                }
                this.userInfoText.text = DeviceInfoProvider.getNickname()
                this.synDataText.setText(R.string.blood_pressure_Login_Sy)
            } else {

                stopLoadingAnimation(meFragment = this@MeFragment)

                this.synDataText.setText(R.string.blood_pressure_Login_Content)
                this.loginAvatar.setImageResource(R.drawable.svg_avatar)
                this.userInfoText.text = getString(R.string.blood_pressure_Not_Login)
            }
        }
    }

    object ViewClickNoOp : Function1<View, Unit> {
        override fun invoke(p1: View) {
        }
    }


}
