/*
 * Binds a Project to a list row made of a root layout, a circular image and two text views. The
 * constructor takes the four views found by mapBindings, clears their tags, attaches the binding
 * to the root and marks everything dirty. setProject stores the model, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later reads and clears mDirtyFlags and pushes the project's label,
 * image and title into the views. mDirtyFlags is the only state shared between the setters and the
 * binding pass, and every access to it holds the instance lock.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemProjectBindingImpl extends ListItemProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots. It gets no included-layout table and no id-only view
        // table, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside Project is observed. A changed project
        // only reaches the views through another setProject call.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout gave the four bound views, which leaves each view's tag slot
        // empty.
        this.profileProject.setTag(null);
        this.projectImage.setTag(null);
        this.projectLabel.setTag(null);
        this.projectName.setTag(null);
        // Attaches this binding to the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // invalidateAll sets bit 0x2, which is inside the 0x3 mask. The first pass therefore
        // writes all three views even before any project is set, and they get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x2 alone already forces every view to
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id that setProject passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (38 == variableId) {
            setProject((com.jalranex.data.model.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(@Nullable com.jalranex.data.model.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            // OR keeps any bit already pending, such as the 0x2 from invalidateAll, so neither
            // request is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // Bits accumulate until the pass runs, so several setProject calls before then collapse
        // into a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.model.Project project = mProject;
        java.lang.String projectProjectLabel = null;
        java.lang.String projectImage = null;
        java.lang.String projectTitle = null;

        // 0x3 is the project bit 0x1 together with the invalidate-all bit 0x2. Either one
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null project the three strings stay null, so the texts are set to null
                // and loadImage receives a null image.
                if (project != null) {
                    // read project.projectLabel
                    projectProjectLabel = project.projectLabel;
                    // read project.image
                    projectImage = project.image;
                    // read project.title
                    projectTitle = project.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalranex.util.BindUtil.loadImage(this.projectImage, projectImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLabel, projectProjectLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, projectTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
