/*
 * Hosts a feedback form made of a text field, a flexbox list of reasons and a three-column grid of
 * attached photos, with two tip views that switch once any photo is attached or the trimmed text
 * reaches 6 characters. A tap on a photo cell reaches showSelectDialog through handleSelectClick.
 * Its choices start either launchCamera or the gallery picker, with a request code that records
 * whether the pick adds a photo or replaces one. onActivityResult turns that code back into a Uri
 * and passes it to the presenter's checkImage on a worker thread, then applies an accepted Uri to
 * imageUriList on the UI thread. selectedIndex and takePhotoUri carry state from launch to result,
 * and they are kept across recreation with the photo list and reason states.
 */
package androidx.appcompat.widget.alpha.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import holy.bible.kjv.verse.audio.R
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.SelectDialog
import app.feedback.DialogAction
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import decoration.ImageItemDecoration
import feedback.ui.ImageLoadKt
import feedback.ui.PhotoAdapter
import feedback.ui.ReasonAdapter
import feedback.ui.ReasonState
import java.io.File
import kotlin.concurrent.thread

/**
 * 反馈界面（Activity 容器）。
 */
class FeedbackActivity : AppCompatActivity() {
    companion object {
        /**
         * Used as the array index of the single requested permission and its grant result in
         * onRequestPermissionsResult.
         */
        const val DEFAULT_VALUE: Int = 0

        /** A photo cell's click (FeedbackClickListener, the add slot): the source picker for that cell. */
        @JvmStatic
        fun handleSelectClick(activity: FeedbackActivity, isReason: Boolean, index: Int) = activity.showSelectDialog(isReason, index)
    }

    /** Activity 级别的 Presenter。 */
    val presenter: ImageLoadKt by lazy { ImageLoadKt(this) }

    /** 当前选择的图片索引（-1 表示未选）。 */
    internal var selectedIndex: Int = -1

    /** 暗黑模式标记。 */
    private val isDarkTheme by lazy { presenter.isDarkMode(this) }

    /** 输入框引用。 */
    private val inputReason by lazy { findViewById<EditText>(R.id.fb_input_reason) }

    /** 提示相关 View。 */
    private val reasonTipView by lazy { findViewById<TextView>(R.id.fb_tip_complete) }
    /**
     * Shown while the form is incomplete (no photo and fewer than 6 trimmed characters);
     * reasonTipView is shown in the opposite case.
     */
    private val uploadTipView by lazy { findViewById<TextView>(R.id.fb_tip_incomplete) }

    /** 列表引用。 */
    private val reasonRecyclerView by lazy { findViewById<RecyclerView>(R.id.fb_reason_list) }

    /** 原因列表 Adapter。 */
    private val reasonAdapter: ReasonAdapter by lazy { ReasonAdapter(this) }

    internal val imageRecyclerView by lazy { findViewById<RecyclerView>(R.id.fb_photo_list) }

    /** 图片列表 Adapter。 */
    private val imageAdapter: PhotoAdapter by lazy { PhotoAdapter(this, imageUriList) }

    /**
     * This value and cameraBlocked are each computed once on first use. isCameraAvailable combines
     * them, so later changes are not seen during this activity's life.
     */
    private val cameraFeatureEnabled by lazy { presenter.isCameraFeatureEnabled(this) }

    private val cameraBlocked by lazy { presenter.isCameraBlocked(this) }

    /** 相机启动期间的临时输出 uri。 */
    private var takePhotoUri: Uri? = null
    /** 为 true 时在 onStop 中以成功结果结束。 */
    private var pendingFinishResult: Boolean = false

    /**
     * Backs the photo grid. Items are only added or replaced inside the runOnUiThread block of
     * onActivityResult, and its size bounds the indexes that selectIndex accepts.
     */
    internal val imageUriList = ArrayList<Uri>()

    /** The grid's adapter (app.feedback.DialogClickListener removes a photo through it). */
    internal val photoAdapter: PhotoAdapter get() = imageAdapter

    /**
     * Only a successful finish sets result code 602; otherwise the activity finishes with whatever
     * result was already set.
     */
    private fun finishWithResult(success: Boolean) {
        if (success) {
            setResult(602)
        }
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView, so the inflated layout
        // uses it; the same resource is read again below for the bar colours.
        val themeRes = if (isDarkTheme) 2132018322 else 2132018324
        setTheme(themeRes)
        super.onCreate(savedInstanceState)
        // The layout is chosen by camera availability, and the reason list's alignment below uses
        // the same test.
        setContentView(
            if (isCameraAvailable()) 2131558475 else 2131558474
        )
        try {
            // Reads the status bar colour, the light status bar flag and the navigation bar colour
            // from the chosen theme; any failure here is only printed, and the default window
            // styling stays.
            val array = obtainStyledAttributes(themeRes, intArrayOf(2130969071, 2130969069, 2130969070))
            val statusBarColor = array.getColor(0, 0)
            val lightStatusBar = array.getBoolean(1, false)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
            if (lightStatusBar) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            window.navigationBarColor = array.getColor(2, 0)
            array.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pendingFinishResult = false
        // The hint is filled with "6", matching the length threshold used in updateTipVisibility.
        inputReason.hint = String.format(
            getString(2131951866),
            "6"
        )
        inputReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateTipVisibility()
            }
        })

        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = if (isCameraAvailable()) JustifyContent.FLEX_END else JustifyContent.FLEX_START
        reasonRecyclerView.layoutManager = manager
        reasonRecyclerView?.adapter = reasonAdapter
        // Posted so the height limit runs after the list has been attached and laid out.
        reasonRecyclerView?.post { presenter.limitReasonRecyclerHeight(reasonRecyclerView) }

        imageRecyclerView.apply {
            layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            addItemDecoration(ImageItemDecoration(this@FeedbackActivity))
            adapter = imageAdapter
        }
        // Sets the initial tip state for an empty list and empty text.
        updateTipVisibility()
    }

    /**
     * 根据已选图片与文本长度更新提示 View。
     */
    internal fun updateTipVisibility() {
        val hasImages = imageUriList.isNotEmpty()
        val text = inputReason.text
        // Whitespace does not count: "  abcde " trims to 5 characters, so with no photo the
        // incomplete tip stays visible until a sixth non-blank character is typed.
        if (hasImages || text.trim().length >= 6) {
            uploadTipView.visibility = View.GONE
            reasonTipView.visibility = View.VISIBLE
        } else {
            uploadTipView.visibility = View.VISIBLE
            reasonTipView.visibility = View.GONE
        }
    }

    /**
     * 单选选择选项框。
     */
    internal fun showSelectDialog(isReason: Boolean, index: Int) {
        try {
            // Hides the keyboard before the dialog opens; a failure only skips this step.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(inputReason?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The callback acts only on option 0 (camera) and option 1 (gallery); for other values the
        // when does nothing here. For the gallery, selectIndex picks code 1004 (replace) for a
        // valid index and 1002 (add) otherwise.
        val dialog = SelectDialog(this) { option ->
            when (option) {
                0 -> launchCamera(index)
                1 -> startActivityForResult(
                    Intent(Intent.ACTION_PICK).setType("image/*"),
                    if (selectIndex(index)) 1004 else 1002
                )
            }
        }
        // dialog.action gets the same index, so the dialog's own handling refers to the tapped
        // cell.
        dialog.action = DialogAction(this, index)
        val view = LayoutInflater.from(dialog.context).inflate(2131558476, null)
        view.findViewById<TextView>(2131362733)?.setOnClickListener { dialog.onOptionClick(0) }
        view.findViewById<TextView>(2131362731)?.setOnClickListener { dialog.onOptionClick(1) }
        view.findViewById<TextView>(2131362732)?.setOnClickListener { dialog.onOptionClick(2) }
        val lastOption = view.findViewById<TextView>(2131362734)
        // The fourth option and its listener exist only when isReason is true; otherwise another
        // view in the layout is hidden as well.
        lastOption.visibility = if (isReason) View.VISIBLE else View.GONE
        if (isReason) {
            lastOption.setOnClickListener { dialog.onOptionClick(3) }
        } else {
            view.findViewById<View>(2131362016)?.visibility = View.GONE
        }
        dialog.setView(view)
        dialog.show()
    }

    internal fun isCameraAvailable(): Boolean {
        return cameraFeatureEnabled && !cameraBlocked
    }

    /**
     * 启动系统相机并返回拍照结果。
     */
    internal fun launchCamera(index: Int) {
        // The runtime permission check only happens when CAMERA is listed in the app's requested
        // permissions; if it is not declared, the capture intent is sent straight away.
        var declaresCamera = false
        try {
            val requestedPermissions =
                packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            if (requestedPermissions != null && requestedPermissions.contains(Manifest.permission.CAMERA)) {
                Log.d("feedback", "has declare CAMERA permission in AndroidManifest.")
                declaresCamera = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (declaresCamera) {
            // If the permission is missing, a request with code 40 is made and the method returns
            // without launching. onRequestPermissionsResult then calls launchCamera(-1), so the
            // photo taken after a grant is always added, not used as a replacement.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                try {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        40
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        } else {
            Log.d("feedback", "no CAMERA permission in AndroidManifest.")
        }
        val authority = "${applicationInfo.packageName}.fb.fileprovider"
        var uri: Uri? = null
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Picks the context whose filesDir holds the cache folder for the captured image.
            val storageContext: Context = if (!isDeviceProtectedStorage) createDeviceProtectedStorageContext() else this
            val dir = File(storageContext.filesDir.absolutePath + "/fb_image_cache/")
            // mkdirs is called a second time if the path still is not a directory after the first
            // call.
            if (!dir.exists()) {
                dir.mkdirs()
                if (!dir.isDirectory) {
                    dir.mkdirs()
                }
            }
            // The timestamp file name gives each capture its own file, so an earlier photo's Uri
            // is not overwritten.
            val file = File(dir.absolutePath, "${System.currentTimeMillis()}.jpg")
            uri = FileProvider.getUriForFile(this, authority, file)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The output Uri is also placed in clipData so that the write grant flag covers it for
            // the camera app.
            intent.clipData = ClipData.newRawUri("", uri)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, authority, file))
            try {
                // Code 1003 marks a replacement of a valid cell and 1001 an addition; a missing
                // camera app is only printed.
                startActivityForResult(intent, if (selectIndex(index)) 1003 else 1001)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stored even when a step above failed; in that case it stays null if getUriForFile never
        // returned, and a camera result then yields no Uri.
        takePhotoUri = uri
    }

    /**
     * 校验并记录选中的图片索引，无效时重置为 -1。
     */
    internal fun selectIndex(index: Int): Boolean {
        // Example: with 3 photos, index 2 is valid, so selectedIndex becomes 2 and the result is
        // true; index 3 or -1 gives selectedIndex -1 and false.
        val isValid = index >= 0 && index < imageUriList.size
        selectedIndex = if (!isValid) -1 else index
        return isValid
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 根据请求码解析返回的图片 Uri（相机/相册）。
            var uri = when (requestCode) {
                // Camera results carry no data Uri, so the Uri stored at launch is used; gallery
                // results use the returned data Uri.
                1001, 1003 -> takePhotoUri
                1002, 1004 -> data?.data
                else -> null
            }
            val selectedUri = uri ?: return

            // A replacement needs both a replace code and a selectedIndex that is still in range;
            // otherwise the result is treated as an addition.
            val isForReplace = (requestCode == 1003 || requestCode == 1004) &&
                selectedIndex >= 0 && selectedIndex < imageUriList.size
            // For a replacement the presenter gets a copy without the replaced photo; for an
            // addition it gets the live list itself.
            val uriList = if (isForReplace) ArrayList(imageUriList) else imageUriList
            val replacedUri = if (isForReplace) imageUriList[selectedIndex] else null
            if (isForReplace) {
                uriList.removeAt(selectedIndex)
            }
            val onImageChecked = { accepted: Boolean ->
                runOnUiThread {
                    val checkedUri = uri
                    if (accepted && checkedUri != null) {
                        // The replaced photo is found again by value at callback time. Example:
                        // with [a, b, c] and b being replaced, indexOf(b) is 1 and the list
                        // becomes [a, new, c]; if b is no longer present, the new Uri is appended.
                        val replaceAt = if (replacedUri != null) imageUriList.indexOf(replacedUri) else -1
                        if (replaceAt >= 0) {
                            imageUriList[replaceAt] = checkedUri
                        } else {
                            imageUriList.add(checkedUri)
                        }
                        imageAdapter.notifyDataSetChanged()
                        updateTipVisibility()
                    }
                    // The selection is cleared whether or not the image was accepted.
                    selectIndex(-1)
                }
            }
            // checkImage runs off the main thread; onImageChecked moves the list update back onto
            // the UI thread.
            thread {
                presenter.checkImage(this, uriList, selectedUri, onImageChecked)
            }
        } else {
            selectIndex(-1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // takePhotoUri is saved with the lists because a camera result (1001/1003) reads it, and
        // the activity may be recreated while the camera is open.
        outState.putSerializable("reasonStateList", reasonAdapter.reasons)
        outState.putSerializable("uriList", imageUriList)
        val uri = takePhotoUri
        if (uri != null) {
            outState.putParcelable("takePhotoUri", uri)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getSerializable("reasonStateList")?.let {
            try {
                // The unchecked casts run inside try blocks, so a bundle of the wrong type is only
                // printed and that part of the state is left as it was.
                val list = it as ArrayList<ReasonState>
                reasonAdapter.reasons = ArrayList(list)
                reasonAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        savedInstanceState.getSerializable("uriList")?.let {
            try {
                val list = it as ArrayList<Uri>
                // Refills the adapter's own uris list in place rather than replacing it, then
                // redraws the grid.
                val uris = imageAdapter.uris
                uris.clear()
                uris.addAll(list)
                imageAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        savedInstanceState.getParcelable<Uri>("takePhotoUri")?.let {
            takePhotoUri = it
        }
        // Recomputes the tips after the restore.
        updateTipVisibility()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes without setting a result, and the event is reported as unhandled.
            finishWithResult(false)
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // The flag is cleared before finishing, so the success result is set once per flag set.
        if (pendingFinishResult) {
            pendingFinishResult = false
            finishWithResult(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 40) {
            if (grantResults.isNotEmpty()) {
                // Only the first grant result is checked, because the request asks for CAMERA
                // alone.
                if (grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera(-1)
                } else {
                    // When denied and no rationale should be shown, the app's system settings
                    // screen opens so the permission can be turned on there; when a rationale
                    // should be shown, nothing happens.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[DEFAULT_VALUE])) {
                        // 引导用户到系统设置手动开启权限
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            data = Uri.fromParts("package", packageName, null)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
