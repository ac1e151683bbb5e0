package com.quatelin.regional.nbc_rsn.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI
import com.quatelin.leapsdk.authentication.common.AdobeAuth
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.authentication.authentication_views.ProviderNameAdapter
import com.quatelin.regional.nbc_rsn.databinding.FragmentStreamAuthenticationBinding

/**
 * The sign-in screen: a grid of TV-provider logos and a list of their names that the search field
 * narrows; a chosen provider shows the code to enter on the provider's site, and the screen closes
 * once the sign-in has happened.
 */
class StreamAuthenticationFragment : Fragment(), StreamAuthenticationContract.View {

    private var binding: FragmentStreamAuthenticationBinding? = null

    private val presenter get() = (requireActivity() as MainActivity).streamAuthenticationPresenter

    private val names = ProviderNameAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        // getRoot(), not .root: the binding also has a field "root" (an inner layout of that id).
        FragmentStreamAuthenticationBinding.inflate(inflater, container, false).also { binding = it }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.exitButton?.setOnClickListener { close() }
        binding?.providerNameRecyclerView?.apply { layoutManager = LinearLayoutManager(context); adapter = names }
        binding?.providerSearchField?.doAfterTextChanged { names.filter(it ?: "") }
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        binding = null
        super.onDestroyView()
    }

    override fun showProviders(mvpds: List<MvpdListAPI.Mvpd>) {
        binding?.loadingScreen?.visibility = View.GONE
        binding?.providerLogoGrid?.setProviders(mvpds) { presenter.selectProvider(it.id) }
        names.setProviders(mvpds) { presenter.selectProvider(it.id) }
    }

    override fun showRegistrationCode(regCode: String, redirectUrl: String?) {
        binding?.instructions?.text = getString(R.string.stream_authentication_instructions, redirectUrl, regCode)
    }

    override fun showSignedIn(auth: AdobeAuth) = close()

    override fun showError(message: String) {
        binding?.instructions?.text = message
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        const val TAG = "StreamAuthentication"
    }
}
