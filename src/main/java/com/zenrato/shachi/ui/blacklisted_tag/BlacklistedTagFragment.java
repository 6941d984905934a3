/*
 * Builds the blacklisted tag screen from the blacklisted_tag_fragment layout. x creates viewModel
 * from a BlacklistedTagRepository over two DAOs of the AppDatabase instance. y inflates the
 * layout, finds its four required child views and stores them in binding. K then styles the app
 * bar, gives the toolbar a back icon and NavigateBackListener, attaches a BlacklistedTagAdapter
 * with delete and edit callbacks and a linear layout, wires the floating button to AddTagListener,
 * passes a BlacklistedTagLoader holding the adapter to x0.X, and installs an InsetsListener on the
 * root. K reads binding, so y must run before it.
 */
package com.zenrato.shachi.ui.blacklisted_tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.m_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.p_2;
import androidx.fragment.app.x0;
import androidx.lifecycle.r0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import blacklist.AddTagListener;
import blacklist.BlacklistedTagAdapter;
import blacklist.BlacklistedTagLoader;
import blacklist.BlacklistedTagRepository;
import blacklist.BlacklistedTagViewModel;
import blacklist.DeleteCallback;
import blacklist.EditCallback;
import blacklist.NavigateBackListener;

import com.zenrato.shachi.data.database.AppDatabase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.BlacklistedTagBinding;

import insets.InsetsListener;

import java.util.WeakHashMap;

import k0.a0_2;
import k0.i0_2;

import l8.f_2;

import app.data.dao.ServerDao;

import app.data.dao.BlacklistedTagDaoImpl;

public final class BlacklistedTagFragment extends p_2 {
    public static final int DEFAULT_VALUE;
    public BlacklistedTagBinding binding;
    public BlacklistedTagViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set only in y. Each read is checked, and a null binding calls
        // Intrinsics.throwUninitializedPropertyAccessException("binding") and then throws.
        BlacklistedTagBinding blacklistedTagBinding = this.binding;
        if (blacklistedTagBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppBarLayout) blacklistedTagBinding.appBarLayout).setStatusBarForeground(f_2.e(R(), 0.0f));
        // Each further use re-reads binding and checks it again; the throw pairs at the bottom
        // match these checks from the innermost to the outermost.
        BlacklistedTagBinding blacklistedTagBinding2 = this.binding;
        if (blacklistedTagBinding2 != null) {
            ((MaterialToolbar) blacklistedTagBinding2.toolbar).setNavigationIcon(com.zenrato.shachi.R.drawable.ic_baseline_arrow_back_24);
            BlacklistedTagBinding blacklistedTagBinding3 = this.binding;
            if (blacklistedTagBinding3 != null) {
                ((MaterialToolbar) blacklistedTagBinding3.toolbar).setNavigationOnClickListener(new NavigateBackListener(0, this));
                BlacklistedTagBinding blacklistedTagBinding4 = this.binding;
                if (blacklistedTagBinding4 != null) {
                    BlacklistedTagBinding blacklistedTagBinding5 = blacklistedTagBinding4;
                    // The same adapter goes to the RecyclerView and to the BlacklistedTagLoader
                    // below, and both of its callbacks receive this fragment.
                    BlacklistedTagAdapter adapter = new BlacklistedTagAdapter(new DeleteCallback(this), new EditCallback(this));
                    ((RecyclerView) blacklistedTagBinding5.recyclerView).setAdapter(adapter);
                    R();
                    ((RecyclerView) blacklistedTagBinding5.recyclerView).setLayoutManager(new LinearLayoutManager(R()));
                    ((FloatingActionButton) blacklistedTagBinding5.floatingButton).setOnClickListener(new AddTagListener(0, this));
                    x0.X(da.c_2.i(o()), null, 0, new BlacklistedTagLoader(this, adapter, null), 3);
                    BlacklistedTagBinding blacklistedTagBinding8 = this.binding;
                    if (blacklistedTagBinding8 != null) {
                        CoordinatorLayout root = (CoordinatorLayout) blacklistedTagBinding8.root;
                        InsetsListener insetsListener = new InsetsListener(2);
                        // reads the static view map before the static listener call
                        WeakHashMap<View, i0_2> views = a0_2.a;
                        a0_2.i_2.u(root, insetsListener);
                        // This return is the only normal way out; reaching any throw below means
                        // binding was null at one of the checks above.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // viewModel comes from r0_2 built on this fragment and a BlacklistedTagRepository whose
        // two DAOs, ServerDao and BlacklistedTagDaoImpl, share the database object returned by
        // getInstance.
        AppDatabase database = AppDatabase.Companion.getInstance(R());
        this.viewModel = (BlacklistedTagViewModel) new r0_2(this, new BlacklistedTagRepository(new ServerDao(database), new BlacklistedTagDaoImpl(database))).a(BlacklistedTagViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so inflate returns the layout's own root view rather than
        // container; the cast to CoordinatorLayout below depends on that root.
        View view = inflater.inflate(com.zenrato.shachi.R.layout.blacklisted_tag_fragment, container, false);

        // i tracks the id being looked up, so a failed lookup names the right view. Example: if
        // blacklisted_tag_list_recyclerview is absent, i still holds that id, and getResourceName
        // gives its full package:id/blacklisted_tag_list_recyclerview name for the message.
        int i = com.zenrato.shachi.R.id.blacklisted_tag_appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) m_2.findChildViewById(view, com.zenrato.shachi.R.id.blacklisted_tag_appbar_layout);
        if (appBarLayout != null) {
            i = com.zenrato.shachi.R.id.blacklistedTagFloatingButton;
            FloatingActionButton blacklistedTagFloatingButton = (FloatingActionButton) m_2.findChildViewById(view, com.zenrato.shachi.R.id.blacklistedTagFloatingButton);
            if (blacklistedTagFloatingButton != null) {
                i = com.zenrato.shachi.R.id.blacklisted_tag_list_recyclerview;
                RecyclerView recyclerView = (RecyclerView) m_2.findChildViewById(view, com.zenrato.shachi.R.id.blacklisted_tag_list_recyclerview);
                if (recyclerView != null) {
                    i = com.zenrato.shachi.R.id.blacklisted_tag_toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) m_2.findChildViewById(view, com.zenrato.shachi.R.id.blacklisted_tag_toolbar);
                    if (materialToolbar != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        // binding is assigned only after all four views are found; a failed lookup
                        // throws first and leaves binding unchanged.
                        this.binding = new BlacklistedTagBinding(root, appBarLayout, blacklistedTagFloatingButton, recyclerView, materialToolbar);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Throws rather than returning null, so a layout that lacks one of the four views fails at
        // inflation and reports that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
