/*
 * Launch screen that injects its dependencies, asks the remote configuration provider to fetch on
 * each resume, and starts MainActivity once the first configuration is emitted. It then finishes
 * itself, so back does not return here. The subscription is opened in onResume and disposed in
 * onPause, so a configuration arriving while paused does not open the main screen; the next resume
 * subscribes again.
 */
package com.quatelin.regional.nbc_rsn

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.DependencyStream
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The launcher: waits for the remote configuration, then opens the main screen.
 */
class EntryActivity : AppCompatActivity() {

    @Inject
    lateinit var remoteConfigurationDependencyProvider: RemoteConfigurationDependencyProvider

    @Inject
    lateinit var configDependencyStream: DependencyStream<Config>

    private var configSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onResume reads the two lateinit fields.
        RsnApplication.getInstance().component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        configSubscription = configDependencyStream.getDependency()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openMain() }, { Timber.e(it) })
        remoteConfigurationDependencyProvider.onResume()
    }

    override fun onPause() {
        configSubscription?.dispose()
        super.onPause()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
