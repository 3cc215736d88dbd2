/*
 * Binds organization entries to chips. Each chip shows the entry's text, an icon and a close icon
 * whose clicks are tracked; the icon is either a generated avatar or a circle-cropped image loaded
 * by Glide.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.area120.paperwork.android.stacks.detail.OrganizationsView;

final class OrganizationChipBinder extends ElementBinder2 {
    final AvatarLoader avatarLoader;
    final NameFormatter nameFormatter;
    final RequestManager imageLoader;
    final OrganizationsView organizationsView;
    final DeviceInfo eventTracker;

    @Override
    public final View createView(final ViewGroup viewGroup) {
        // Inflated with attachToRoot false: the parent only supplies layout parameters, and the
        // caller attaches the view.
        return (Chip) LayoutInflater.from(viewGroup.getContext()).inflate(2131624131, viewGroup, false);
    }

    @Override
    public final void bindView(final View view, final Object o) {
        final Chip chip = (Chip) view;
        final PageEntry pageEntry = (PageEntry) o;
        chip.setText(pageEntry.imagePath);
        // The avatar is always built, because it serves either as the icon itself or as Glide's
        // placeholder while the image loads.
        final Drawable avatar = this.avatarLoader.getAvatar(pageEntry.imagePath, this.nameFormatter.format(pageEntry.imagePath));
        // With no thumbnail path the avatar is set directly. Otherwise Glide loads the path at a
        // pixel size taken from a dimension resource, crops it to a circle and delivers it to a
        // ChipIconTarget.
        if (pageEntry.thumbnailPath.isEmpty()) {
            chip.setChipIcon(avatar);
        } else {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) this.imageLoader.load(pageEntry.thumbnailPath).override(this.organizationsView.getResources().getDimensionPixelSize(2131166050))).circleCrop()).placeholder(avatar)).into(new ChipIconTarget(chip));
        }
        chip.setOnCloseIconClickListener(this.eventTracker.trackClicks(new ClickHandler3(pageEntry, 16), "Click remove organization"));
    }

    public OrganizationChipBinder(final AvatarLoader avatarLoader, final NameFormatter nameFormatter, final RequestManager imageLoader, final OrganizationsView organizationsView, final DeviceInfo eventTracker) {
        this.avatarLoader = avatarLoader;
        this.nameFormatter = nameFormatter;
        this.imageLoader = imageLoader;
        this.organizationsView = organizationsView;
        this.eventTracker = eventTracker;
    }
}
