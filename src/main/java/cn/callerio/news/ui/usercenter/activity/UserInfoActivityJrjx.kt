/*
 * Shows the signed-in user's profile (avatar, gender, nickname, description, birthday, area) in
 * the rows of a view-binding layout, and lets gender, description and area be changed through
 * picker and input dialogs. onCreate starts the city-list request, sets the hint texts, wires the
 * click listeners and title bar, and then binds the user. The listeners read userInfo, which
 * bindUserInfo assigns. Every change goes through updateUserInfo, which sends the edited field and
 * then rebinds the rows: with the server's user on success, or with the stored user on failure.
 * City data is fetched into cityData and shared by the address row's picker.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.ContextMenu
import android.view.View
import android.widget.EditText
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.FragmentUserinfoBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.ApiTransformer
import cn.callerio.news.network.api.ApiCallback
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.SensorsPageProvider
import cn.callerio.news.ui.splash.config.AppConfigHolder
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.usercenter.view.UserInfoAgePickerView
import cn.callerio.news.ui.usercenter.view.UserInfoCityPickerView
import cn.callerio.news.ui.usercenter.view.UserInfoInputListener
import cn.callerio.news.ui.usercenter.view.UserInfoInputView
import cn.callerio.news.ui.usercenter.view.UserInfoSexPickerView
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.YouthStorageUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import cn.callerio.news.basic.utils.AnimationUtils2
import io.reactivex.Observable
import java.util.Calendar

class UserInfoActivityJrjx : BaseActivity(), SensorsPageProvider {

    /**
     * Assigned only in bindUserInfo. The click handlers and dialog listeners read it, so they
     * depend on bindUserInfo having run in onCreate.
     */
    private lateinit var userInfo: UserInfo

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserInfoActivityJrjx::class.java))
        }
    }

    /**
     * Null means either no request has been made yet or the last one was reset. Its provinces and
     * cities lists run in parallel: cities[i] holds the city names of provinces[i].
     */
    private var cityData: CityData? = null
    /**
     * Built on the first address tap that gets non-empty data, then reused for later taps.
     */
    private var cityPickerView: UserInfoCityPickerView? = null

    private val binding by lazy { FragmentUserinfoBinding.inflate(layoutInflater) }
    private val agePickerView by lazy { UserInfoAgePickerView() }
    private val sexPickerView by lazy {
        UserInfoSexPickerView(object : UserInfoSexPickerView.OnSexSelectedListener{
            override fun onSelected(sex: String, gender_new: Int) {
                // The local copy is updated before the request. If the request fails, the stored
                // user is rebound and this change is replaced.
                if (userInfo.gender_new == gender_new) return
                userInfo.gender_new = gender_new
                updateUserInfo(gender_new = gender_new, successTip = UiUtil.getString(R.string.set_sex_complete))
            }
        })
    }
    private val descInputView by lazy {
        UserInfoInputView(this, 140, object : UserInfoInputListener {
            // Blank text and text with emoji-like characters show a toast and return true. Text
            // equal to the current description returns false without sending a request.
            override fun onSubmit(inputView: EditText, content: CharSequence): Boolean {
                if (content.isBlank()) {
                    ToastUtils.showToast(UiUtil.getString(R.string.empty_desc), true)
                    return true
                } else if (TextUtils.equals(userInfo.desc, content.toString())) {
                    return false
                }
                for (char in content) {
                    // A character outside the basic plane, such as most emoji, arrives as two
                    // surrogate chars. For "hi😀", the first half of 😀 has type SURROGATE and
                    // rejects the whole text.
                    val type = Character.getType(char)
                    //表情符
                    if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        ToastUtils.showToast(UiUtil.getString(R.string.no_support_emoji), true)
                        AnimationUtils2.shake(this@UserInfoActivityJrjx, inputView)
                        return true
                    }
                }
                updateUserInfo(desc = content.toString(), successTip = UiUtil.getString(R.string.update_desc_complete))
                return false
            }
        })
    }

    /**
     * The city list is requested here ahead of time, so the address picker can often open without
     * waiting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        requestCityData()
        initDefaultTexts()
        bindClickListeners()
        initTitleBar()
        bindUserInfo()
    }

    /**
     *  设置性别，地址，简介 默认文本
     */
    private fun initDefaultTexts() {
        with(binding) {
            //性别
            itemGender.setHintText(UiUtil.getString(R.string.set_sex_default))
            itemBirthday.setHintText(UiUtil.getString(R.string.set_sex_default))
            itemNickname.setHintText(UiUtil.getString(R.string.set_sex_default))
            //地址
            itemAddress.setHintText(UiUtil.getString(R.string.set_address_default))
            //简介
            val defText= UiUtil.getString(R.string.set_desc_default)
            itemDesc.setHintText(defText)
            val tv = itemDesc.getRightTextView()
            tv.setHintTextColor(UiUtil.getColor(R.color.color_858585))
            // A TextView applies its filters to setText as well as to typing, so a description
            // longer than 12 characters is displayed cut to its first 12.
            tv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        }
    }

    /**
     * 设置 点击事件
     */
    private fun bindClickListeners() {
        with(binding) {
            //头像
            itemAvatar.setOnClickListener {
                SensorTracker.trackClick("my_information_page", "my_info_photo_tab", "头像")
            }

            itemGender.setOnClickListener {
                SensorTracker.trackClick("my_information_page", "my_info_sex_tab", "性别")
                // The current gender is preselected before the dialog opens.
                sexPickerView.select(userInfo.gender_new)
                sexPickerView.show(supportFragmentManager)
            }
            //选择生日
            itemBirthday.setOnClickListener {
                agePickerView.show(supportFragmentManager)
                // A birthday of -1 means none has been set, and the picker keeps its own default.
                // Otherwise the picker is positioned on the stored date.
                if (userInfo.birthday != -1L){
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = userInfo.birthdatMillis
                    agePickerView.setCalendar(calendar)
                }
            }
            //描述
            itemDesc.setOnClickListener {
                descInputView.setContent(userInfo.desc)
                descInputView.show()
            }
            //昵称
            itemNickname.setOnClickListener {
                SensorTracker.trackClick("my_information_page", "my_info_nickname_tab", "昵称")

            }
            itemAddress.setOnClickListener {
                // Repeated fast taps are ignored, so two pickers or two requests cannot start.
                if (NClick.isNotFastClick()) {
                    // On the first-open path, the loading indicator is hidden inside the
                    // requestCityData callback. On the reuse path, it is hidden right away.
                    showLoading()
                    if (cityPickerView == null) {
                        showCityPicker()
                    } else {
                        hideLoading()
                        cityPickerView?.show(supportFragmentManager)
                    }
                }
            }

        }
    }

    /**
     * 显示城市选择器
     */
    private fun showCityPicker() {
        requestCityData { data ->
            hideLoading()
            // A null data value means the request failed or brought no provinces, which leads to
            // the error toast.
            val provinces = data?.provinces
            val cities = data?.cities
            if (!provinces.isNullOrEmpty() && !cities.isNullOrEmpty()) {
                cityPickerView = UserInfoCityPickerView(provinces, cities, object : UserInfoCityPickerView.OnCitySelectedListener {
                    override fun onSelected(province: String?, city: String?) {
                        // The names are joined with no separator, so province "A" and city "B"
                        // give "AB". A null or empty city leaves just the province.
                        val area = if (city.isNullOrEmpty()) province.toString() else "$province$city"
                        if (userInfo.area == area ) return
                        updateUserInfo(area = area, successTip = UiUtil.getString(R.string.update_area_complete))
                    }
                })
                cityPickerView?.show(supportFragmentManager)
            } else {
                ToastUtils.toast("获取数据失败，请稍后重试")
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        // The title bar is looked up by id and may be absent. In that case no title or back action
        // is set.
        binding.root.findViewById<TitleBar?>(R.id.titlebar_container)?.apply {
            setTitle(R.string.user_info)
            setBackListener{ finish() }
        }
    }

    /**
     * 绑定用户信息
     */
    private fun bindUserInfo(info: UserInfo? = null) {
        // A network response can arrive after the screen is closing. This check stops it from
        // touching views or reassigning userInfo then.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // With no argument, the stored user from MyApp.getUser() is shown. This is how a failed
        // update restores the saved values.
        userInfo = info ?: MyApp.getUser()
        with(binding) {
            itemAvatar.setLeftText(Html.fromHtml(resources.getString(R.string.modified_cover)))
            val iv = itemAvatar.getRightIconIV()
            ImageLoader.getDefault().loadWithSize(iv, userInfo.avatar, R.drawable.icon_feed_user_normal)

            // A gender_new of 1 maps to the men string and 2 to the women string. Any other value
            // leaves the row empty.
            val gender = when (userInfo.gender_new) {
                1 -> UiUtil.getString(R.string.men)
                2 -> UiUtil.getString(R.string.wumen)
                else -> ""
            }
            itemGender.setRightText(gender)

            itemNickname.setLeftText(Html.fromHtml(resources.getString(R.string.nickname)))
            itemNickname.setRightText(userInfo.nickname)

            itemDesc.setRightText(userInfo.desc)

            // A birthday of -1 leaves the row empty. Otherwise birthdatMillis is formatted as a
            // date such as "1990-05-17".
            val birthday = if (userInfo.birthday == -1L) ""
            else TimeUtils.millis2String(userInfo.birthdatMillis, "yyyy-MM-dd")
            itemBirthday.setRightText(birthday)

            itemAddress.setRightText(userInfo.area)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        menu?.setHeaderTitle(R.string.photo_from)
        // The menu item ids distinguish the choices: 1 is the camera and 0 is the gallery.
        menu?.add(0, 1, 0, R.string.camera)
        menu?.add(0, 0, 0, R.string.gallery)
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        } 

    override fun onDestroy() {
        // The avatar row is unregistered from the context menu, and the temporary image file is
        // deleted, before the base class is torn down.
        unregisterForContextMenu(binding.itemAvatar)
        FileUtils.delete(YouthStorageUtils.getTempImageFile())
        super.onDestroy()
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(
        avatar: String? = null,
        desc: String? = null,
        gender_new: Int? = null,
        birthday: Long? = null,
        area: String? = null,
        successTip: String? = null
    ) {
        // A birthday given in millis is sent as a "yyyy-MM-dd" string. Arguments left as null are
        // passed to the service as null.
        val birth = birthday?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") }
        // The subscription is added to compositeDisposable when it starts. The loading indicator
        // shown on subscribe is hidden by doFinally after success, error or disposal.
        ApiClient.apiService().updateUserInfo(avatar, desc, gender_new, birth, area)
            .doOnSubscribe { compositeDisposable.add(it) }
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(object : ApiCallback<BaseResponseModel<UserInfo>>() {
                override fun onSuccess(result: BaseResponseModel<UserInfo>) {
                    if (successTip != null) ToastUtils.showSuccessToast(successTip)
                    // The server's returned user is rebound and stored before the login state is
                    // refreshed.
                    bindUserInfo(result.items)
                    // The returned user is stored in the login model, and the login state is then
                    // refreshed, so other screens can read the new values.
                    ZqModel.getLoginModel().updateUser(result.items)
                    LoginStateHelper.updateLoginState()
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    // The saved user is shown again, so an unsaved choice can be picked again.
                    bindUserInfo()
                    // The three listed codes map to nickname-related string resources. Any other
                    // code shows the server's message.
                    when (errorCode) {
                        200316 -> ToastUtils.showToast(R.string.format_nickname_error)
                        200317 -> ToastUtils.showToast(R.string.already_has_nickname)
                        200367 -> ToastUtils.showToast(R.string.same_nickname)
                        else -> ToastUtils.showToast(message)
                    }
                }
            })
    }

    /**
     * 网络请求 城市数据
     */
    private fun requestCityData(function: ((CityData?) -> Unit)? = null) {
        // Once created, cityData is reused and no further request is sent, unless the request
        // failed or brought no provinces.
        if (cityData != null) {
            // Cached data is handed to the callback at once, and no new request is made.
            function?.invoke(cityData)
            return
        }

        // A CityData is assigned before the request starts, so calls made while it is loading
        // reuse the same object.
        cityData = CityData()
        val area_url = AppConfigHolder.config.area_url ?: return
        // The area list is split into single items. Each item appends its name to provinces and
        // its children's names to cities, and then emits the shared cityData.
        ApiClient.apiService().getAreaList(area_url)
            .compose(ApiTransformer.defaultTransformer())
            .flatMap { Observable.fromIterable(it) }
            .map {
                cityData?.apply {
                    provinces.add(it.name)
                    cities.add(it.children?.map { it.name }?.toMutableList() ?: arrayListOf())
                }
            }
            .subscribe({ function?.invoke(it) }, {
                // On error the cache is cleared, so the next address tap sends a new request, and
                // the callback gets null.
                cityData = null
                function?.invoke(null)
            }, {
                // If the request completes with no provinces, it is treated like an error: the
                // cache is cleared and null is reported.
                if (cityData?.provinces.isNullOrEmpty()) {
                    cityData = null
                    function?.invoke(null)
                }
            })
    }

    /**
     * Returns the same page name that the trackClick calls in bindClickListeners use.
     */
    override fun getSensorsPageName(): String {
        return "my_information_page"
    }

    override fun getSensorsPageTitle(): String {
        return "个人资料页"
    }

}
