/*
 * Collects page fields through null-checking setters and builds an EditPage, listing every missing
 * property in an IllegalStateException when any is absent. For ModeItems the slots map as follows:
 * original holds the icon, colorEnhancement the label, pageImage the click listener, crop the
 * description, editMode the id and rotation the veId. setFlags records which int fields were set.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Builds an {@link EditPage}; the id, icon, label, veId and onClickListener setters build a {@link ModeItem}
 * from the same fields instead.
 */
public final class EditPageBuilder {
    public Object crop;
    public int editMode;
    private Object original;
    private Object colorEnhancement;
    private int rotation;
    private Object pageImage;
    /**
     * Bit 1 marks rotation or id as set and bit 2 marks veId. setRotation overwrites the whole
     * byte with 1, while setId and setVeId OR their bits in.
     */
    private byte setFlags;

    public final EditPage build() {
        // Requires setFlags to be exactly 1, so a builder that also has bit 2 set, such as one
        // made from a ModeItem, does not build an EditPage.
        if (setFlags == 1) {
            int editMode = this.editMode;
            if (editMode != 0) {
                Object original = this.original;
                if (original != null) {
                    Object pageImage = this.pageImage;
                    if (pageImage != null) {
                        Object crop = this.crop;
                        if (crop != null) {
                            Object colorEnhancement = this.colorEnhancement;
                            if (colorEnhancement != null) {
                                int rotation = this.rotation;
                                EnhancementType enhancement = (EnhancementType) colorEnhancement;
                                CropQuad cropQuad = (CropQuad) crop;
                                Bitmap pageBitmap = (Bitmap) pageImage;
                                Bitmap originalBitmap = (Bitmap) original;
                                return new EditPage(editMode, originalBitmap, pageBitmap, cropQuad, rotation, enhancement);
                            }
                        }
                    }
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        if (this.editMode == 0) {
            builder.append(" editMode");
        }
        if (this.original == null) {
            builder.append(" original");
        }
        if (this.pageImage == null) {
            builder.append(" pageImage");
        }
        if (this.crop == null) {
            builder.append(" crop");
        }
        // Rotation is reported missing only when no flag is set at all; editMode counts as missing
        // while it is 0.
        if (setFlags == 0) {
            builder.append(" rotation");
        }
        if (this.colorEnhancement == null) {
            builder.append(" colorEnhancement");
        }
        String message = "Missing required properties:".concat(builder.toString());
        throw new IllegalStateException(message);
    }

    public final ModeItem buildItem() {
        // Checks id and then veId one at a time, each with its own message, before the combined
        // check for missing object fields.
        if ((setFlags & 1) == 0) {
            throw new IllegalStateException("Property \"id\" has not been set");
        }
        int id = this.editMode;
        boolean veIdSet = false;
        Preconditions.checkState(id != 2131427968, "Did you forget to setId()?");
        if ((setFlags & 2) == 0) {
            throw new IllegalStateException("Property \"veId\" has not been set");
        }
        Preconditions.checkState(this.rotation != -1 ? true : veIdSet, "Did you forget to setVeId()?");
        // Requires both flags, that is setFlags == 3. The description is the crop slot and is not
        // required; the byte[] constructor presets it to AbsentOptional.INSTANCE.
        if (setFlags == 3) {
            Object icon = this.original;
            if (icon != null) {
                Object label = this.colorEnhancement;
                if (label != null) {
                    Object onClickListener = this.pageImage;
                    if (onClickListener != null) {
                        int itemId = this.editMode;
                        int veId = this.rotation;
                        OptionalValue description = (OptionalValue) this.crop;
                        String labelText = (String) label;
                        Drawable drawable = (Drawable) icon;
                        return new ModeItem(itemId, drawable, labelText, veId, (View.OnClickListener) onClickListener, description);
                    }
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((1 & setFlags) == 0) {
            builder.append(" id");
        }
        if (this.original == null) {
            builder.append(" icon");
        }
        if (this.colorEnhancement == null) {
            builder.append(" label");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" veId");
        }
        if (this.pageImage == null) {
            builder.append(" onClickListener");
        }
        String message = "Missing required properties:".concat(builder.toString());
        throw new IllegalStateException(message);
    }

    public EditPageBuilder() {}

    /**
     * Copies a ModeItem into the slots with both flags set, so buildItem can rebuild it after
     * changes.
     */
    public EditPageBuilder(ModeItem item) {
        crop = AbsentOptional.INSTANCE;
        editMode = item.id;
        original = item.icon;
        colorEnhancement = item.label;
        rotation = item.veId;
        pageImage = item.onClickListener;
        crop = item.description;
        setFlags = 3;
    }

    /**
     * Copies every EditPage field and sets the flag value build expects, so toBuilder followed by
     * build reproduces the page unless a setter changes it.
     */
    public EditPageBuilder(EditPage page) {
        editMode = page.editMode;
        original = page.original;
        pageImage = page.pageImage;
        crop = page.crop;
        rotation = page.rotation;
        colorEnhancement = page.colorEnhancement;
        setFlags = 1;
    }

    /**
     * Starts an empty ModeItem builder whose optional description defaults to absent; the byte
     * array is ignored.
     */
    public EditPageBuilder(byte[] unused) {
        crop = AbsentOptional.INSTANCE;
    }

    /**
     * Each object setter throws NullPointerException naming the property on null, so build only
     * finds nulls for properties never set.
     */
    public final void setColorEnhancement(EnhancementType colorEnhancement) {
        if (colorEnhancement == null) {
            throw new NullPointerException("Null colorEnhancement");
        }
        this.colorEnhancement = colorEnhancement;
    }

    public final void setCrop(CropQuad crop) {
        if (crop == null) {
            throw new NullPointerException("Null crop");
        }
        this.crop = crop;
    }

    public final void setOriginal(Bitmap original) {
        if (original == null) {
            throw new NullPointerException("Null original");
        }
        this.original = original;
    }

    public final void setPageImage(Bitmap pageImage) {
        if (pageImage == null) {
            throw new NullPointerException("Null pageImage");
        }
        this.pageImage = pageImage;
    }

    /**
     * Assigning rather than OR-ing clears a veId flag set earlier, since rotation and veId share
     * one slot.
     */
    public final void setRotation(int rotation) {
        this.rotation = rotation;
        setFlags = 1;
    }

    public final void setIcon(Drawable icon) {
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.original = icon;
    }

    public final void setId(int id) {
        this.editMode = id;
        setFlags |= 1;
    }

    public final void setLabel(String label) {
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.colorEnhancement = label;
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            throw new NullPointerException("Null onClickListener");
        }
        this.pageImage = onClickListener;
    }

    public final void setVeId(int veId) {
        this.rotation = veId;
        setFlags |= 2;
    }
}
