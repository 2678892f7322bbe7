/*
 * Exposes four views of the adapter_collaborator_with_role layout as final fields: the name text,
 * a circular profile image, the role text and a further image. The layout declares no bound
 * variables, so callers set content directly through these references. The inflate overloads build
 * the layout, optionally under a parent, and bind wraps an existing view. Each variant without a
 * binding component forwards DataBindingUtil.getDefaultComponent to the @Deprecated form that
 * takes one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CollaboratorWithRoleAdapterBinding extends ViewDataBinding {

    public final TextView collaboratorNameTextView;
    /**
     * The CircleImageView type comes from the de.hdodenhof circleimageview library and draws its
     * image clipped to a circle.
     */
    public final CircleImageView collaboratorProfileImageView;
    public final TextView collaboratorRoleTextView;
    public final ImageView directorProfileTxtDrawable;

    /**
     * Assigns each final field once, from views already located by the caller, and forwards
     * _localFieldCount unchanged.
     */
    public CollaboratorWithRoleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView collaboratorNameTextView,
        CircleImageView collaboratorProfileImageView,
        TextView collaboratorRoleTextView,
        ImageView directorProfileTxtDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collaboratorNameTextView = collaboratorNameTextView;
        this.collaboratorProfileImageView = collaboratorProfileImageView;
        this.collaboratorRoleTextView = collaboratorRoleTextView;
        this.directorProfileTxtDrawable = directorProfileTxtDrawable;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only provides layout
     * parameters.
     */
    public static CollaboratorWithRoleAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollaboratorWithRoleAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CollaboratorWithRoleAdapterBinding>inflateInternal(inflater, R.layout.adapter_collaborator_with_role, root, attachToRoot, bindingComponent);
    }
    public static CollaboratorWithRoleAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollaboratorWithRoleAdapterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so LayoutInflater ignores the layout parameters declared on the
        // layout's root.
        return ViewDataBinding.<CollaboratorWithRoleAdapterBinding>inflateInternal(inflater, R.layout.adapter_collaborator_with_role, null, false, bindingComponent);
    }
    public static CollaboratorWithRoleAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollaboratorWithRoleAdapterBinding bind(View view, Object bindingComponent) {
        // The returned binding is cast to this type, so view must have been inflated from
        // adapter_collaborator_with_role.
        return (CollaboratorWithRoleAdapterBinding)bind(bindingComponent, view, R.layout.adapter_collaborator_with_role);
    }

}
