/*
 * Edits a TileStructureSaver through a screen of buttons and ten text fields, and sends the typed
 * values to the server as a StructureOperation packet. The constructor copies the tile entity's
 * mirror, rotation, mode and three flags. func_73866_w_ builds every control, fills the fields
 * from the tile entity and then calls the update methods, which set button labels and which
 * controls show. Mode, mirror, rotation and toggle buttons change the tile entity at once. Done,
 * save, load and detect size go through sendToServer with operation codes 1 to 4. Cancel writes
 * the constructor's copies back.
 */
package tornetro.bigger.structures;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiEditStructure;
import net.minecraft.client.resources.I18n;
import net.minecraft.tileentity.TileEntityStructure;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class GuiStructureSaver
        extends GuiScreen
{
    /**
     * The field initializers are replaced in the constructor. These six values are read only by
     * the cancel branch of func_146284_a.
     */
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private TileEntityStructure.Mode mode;
    private boolean ignoreEntities;
    private boolean showAir;
    private boolean showBoundingBox;
    /**
     * Ten text fields whose visibility and focus updateMode resets whenever the mode changes. Only
     * the name and data fields are sent as raw text; the others are parsed by the parse helpers
     * before sending.
     */
    private GuiTextField nameEdit;
    private GuiTextField posXEdit;
    private GuiTextField posYEdit;
    private GuiTextField posZEdit;
    private GuiTextField sizeXEdit;
    private GuiTextField sizeYEdit;
    private GuiTextField sizeZEdit;
    private GuiTextField integrityEdit;
    private GuiTextField seedEdit;
    private GuiTextField dataEdit;
    /**
     * The IDs given to these buttons in func_73866_w_ are what func_146284_a branches on, so
     * changing an ID there means changing the matching branch.
     */
    private GuiButton doneButton;
    private GuiButton cancelButton;
    private GuiButton saveButton;
    private GuiButton loadButton;
    private GuiButton rotateZeroDegreesButton;
    private GuiButton rotateNinetyDegreesButton;
    private GuiButton rotate180DegreesButton;
    private GuiButton rotate270DegreesButton;
    private GuiButton modeButton;
    private GuiButton detectSizeButton;
    private GuiButton showEntitiesButton;
    private GuiButton mirrorButton;
    private GuiButton showAirButton;
    private GuiButton showBoundingBoxButton;
    /**
     * Order of Tab cycling equals the order in which func_73866_w_ adds fields. The list is
     * cleared and refilled on each build, so it always holds the current field objects.
     */
    private final List<GuiTextField> tabOrder;
    /**
     * The pattern gives at least one and at most four decimal places, so an integrity of 1.0 shows
     * as "1.0" and 0.5 as "0.5".
     */
    private final DecimalFormat decimalFormat;
    /**
     * Shared with every packet built in sendToServer and changed directly by the toggle, mirror,
     * rotation and mode buttons.
     */
    protected TileStructureSaver tileEntity;

    public GuiStructureSaver(TileStructureSaver tileEntityStructure)
    {
        this.tabOrder = Lists.newArrayList();
        this.decimalFormat = new DecimalFormat("0.0###");
        this.tileEntity = tileEntityStructure;
        // These copies are what cancel restores, taken once when the screen opens, so a rebuilt
        // screen keeps them.
        this.mirror = this.tileEntity.func_189716_h();
        this.rotation = this.tileEntity.func_189726_i();
        this.mode = this.tileEntity.func_189700_k();
        this.ignoreEntities = this.tileEntity.func_189713_m();
        this.showAir = this.tileEntity.func_189707_H();
        this.showBoundingBox = this.tileEntity.func_189721_I();
    }

    /**
     * Each call creates new button and field objects and refills them from the tile entity. Any
     * text typed into the old fields is lost on a rebuild.
     */
    public void func_73866_w_()
    {
        // Held keys repeat in the text fields while the screen is open. func_146281_b turns this
        // back off.
        Keyboard.enableRepeatEvents(true);
        // Clearing first keeps a repeated build from stacking duplicate buttons and fields.
        this.field_146292_n.clear();
        this.tabOrder.clear();
        // The IDs 0, 1, 9 to 14 and 18 to 23 go to buttons, and 2 to 8 and 15 to 17 go to text
        // fields, so no button ID is shared with a field ID.
        this.doneButton = this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - 4 - 150, 210, 150, 20, I18n.func_135052_a("gui.done")));
        this.cancelButton = this.func_189646_b(new GuiButton(1, this.field_146294_l / 2 + 4, 210, 150, 20, I18n.func_135052_a("gui.cancel")));
        // Save and load share one position. updateMode makes the save button visible only in SAVE
        // mode and the load button only in LOAD mode.
        this.saveButton = this.func_189646_b(new GuiButton(9, this.field_146294_l / 2 + 4 + 100, 185, 50, 20, I18n.func_135052_a("structure_block.button.save")));
        this.loadButton = this.func_189646_b(new GuiButton(10, this.field_146294_l / 2 + 4 + 100, 185, 50, 20, I18n.func_135052_a("structure_block.button.load")));
        this.modeButton = this.func_189646_b(new GuiButton(18, this.field_146294_l / 2 - 4 - 150, 185, 50, 20, "MODE"));
        this.detectSizeButton = this.func_189646_b(new GuiButton(19, this.field_146294_l / 2 + 4 + 100, 120, 50, 20, I18n.func_135052_a("structure_block.button.detect_size")));
        this.showEntitiesButton = this.func_189646_b(new GuiButton(20, this.field_146294_l / 2 + 4 + 100, 160, 50, 20, "ENTITIES"));
        this.mirrorButton = this.func_189646_b(new GuiButton(21, this.field_146294_l / 2 - 20, 185, 40, 20, "MIRROR"));
        // The show-air and bounding-box buttons also share a spot: air is shown in SAVE mode and
        // bounding box in LOAD mode.
        this.showAirButton = this.func_189646_b(new GuiButton(22, this.field_146294_l / 2 + 4 + 100, 80, 50, 20, "SHOWAIR"));
        this.showBoundingBoxButton = this.func_189646_b(new GuiButton(23, this.field_146294_l / 2 + 4 + 100, 80, 50, 20, "SHOWBB"));
        // The four 40-wide rotation buttons flank the mirror button, which spans half-width minus
        // 20 to plus 20. The 0 button starts at half-width minus 102 and the 90 button at minus
        // 61, ending at minus 21. The 180 button starts at plus 21 and the 270 button at plus 62,
        // which leaves 1-pixel gaps.
        this.rotateZeroDegreesButton = this.func_189646_b(new GuiButton(11, this.field_146294_l / 2 - 1 - 40 - 1 - 40 - 20, 185, 40, 20, "0"));
        this.rotateNinetyDegreesButton = this.func_189646_b(new GuiButton(12, this.field_146294_l / 2 - 1 - 40 - 20, 185, 40, 20, "90"));
        this.rotate180DegreesButton = this.func_189646_b(new GuiButton(13, this.field_146294_l / 2 + 1 + 20, 185, 40, 20, "180"));
        this.rotate270DegreesButton = this.func_189646_b(new GuiButton(14, this.field_146294_l / 2 + 1 + 40 + 1 + 20, 185, 40, 20, "270"));
        this.nameEdit = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 152, 40, 300, 20);
        // The name may be at most 64 characters. The position and size fields allow 15, the seed
        // 31 and the data field 128.
        this.nameEdit.func_146203_f(64);
        this.nameEdit.func_146180_a(this.tileEntity.func_189715_d());
        this.tabOrder.add(this.nameEdit);
        BlockPos pos = this.tileEntity.func_189711_e();
        this.posXEdit = new GuiTextField(3, this.field_146289_q, this.field_146294_l / 2 - 152, 80, 80, 20);
        this.posXEdit.func_146203_f(15);
        this.posXEdit.func_146180_a(Integer.toString(pos.func_177958_n()));
        this.tabOrder.add(this.posXEdit);
        this.posYEdit = new GuiTextField(4, this.field_146289_q, this.field_146294_l / 2 - 72, 80, 80, 20);
        this.posYEdit.func_146203_f(15);
        this.posYEdit.func_146180_a(Integer.toString(pos.func_177956_o()));
        this.tabOrder.add(this.posYEdit);
        this.posZEdit = new GuiTextField(5, this.field_146289_q, this.field_146294_l / 2 + 8, 80, 80, 20);
        this.posZEdit.func_146203_f(15);
        this.posZEdit.func_146180_a(Integer.toString(pos.func_177952_p()));
        this.tabOrder.add(this.posZEdit);
        BlockPos size = this.tileEntity.func_189717_g();
        this.sizeXEdit = new GuiTextField(6, this.field_146289_q, this.field_146294_l / 2 - 152, 120, 80, 20);
        this.sizeXEdit.func_146203_f(15);
        this.sizeXEdit.func_146180_a(Integer.toString(size.func_177958_n()));
        this.tabOrder.add(this.sizeXEdit);
        this.sizeYEdit = new GuiTextField(7, this.field_146289_q, this.field_146294_l / 2 - 72, 120, 80, 20);
        this.sizeYEdit.func_146203_f(15);
        this.sizeYEdit.func_146180_a(Integer.toString(size.func_177956_o()));
        this.tabOrder.add(this.sizeYEdit);
        this.sizeZEdit = new GuiTextField(8, this.field_146289_q, this.field_146294_l / 2 + 8, 120, 80, 20);
        this.sizeZEdit.func_146203_f(15);
        this.sizeZEdit.func_146180_a(Integer.toString(size.func_177952_p()));
        this.tabOrder.add(this.sizeZEdit);
        // Integrity, seed and data sit on the same row as the size fields. This is possible
        // because updateMode never shows them in the same mode.
        this.integrityEdit = new GuiTextField(15, this.field_146289_q, this.field_146294_l / 2 - 152, 120, 80, 20);
        this.integrityEdit.func_146203_f(15);
        // Formatted with decimalFormat, so the text is what parseIntegrity later reads back with
        // Float.parseFloat.
        this.integrityEdit.func_146180_a(this.decimalFormat.format(this.tileEntity.func_189702_n()));
        this.tabOrder.add(this.integrityEdit);
        this.seedEdit = new GuiTextField(16, this.field_146289_q, this.field_146294_l / 2 - 72, 120, 80, 20);
        this.seedEdit.func_146203_f(31);
        this.seedEdit.func_146180_a(Long.toString(this.tileEntity.func_189719_o()));
        this.tabOrder.add(this.seedEdit);
        this.dataEdit = new GuiTextField(17, this.field_146289_q, this.field_146294_l / 2 - 152, 120, 240, 20);
        this.dataEdit.func_146203_f(128);
        this.dataEdit.func_146180_a(this.tileEntity.func_189708_j());
        this.tabOrder.add(this.dataEdit);
        // The update calls need every button and field built above.
        this.updateMirrorButton();
        this.updateDirectionButtons();
        // updateMode also gives focus to the main field of the current mode, so a freshly built
        // screen starts with the name field or the data field focused.
        this.updateMode();
        this.updateEntitiesButton();
        this.updateToggleAirButton();
        this.updateToggleBoundingBox();
    }

    /**
     * Handles both real clicks and the done and cancel calls made from func_73869_a for Return and
     * Escape.
     */
    protected void func_146284_a(GuiButton button)
            throws IOException
    {
        // Disabled buttons are ignored. updateDirectionButtons disables the button for the current
        // rotation, so pressing it again does nothing.
        if (button.field_146124_l)
        {
            int buttonId = button.field_146127_k;

            if (buttonId == 1)
            {
                // The toggle, mirror, rotation and mode buttons write straight into the tile
                // entity, so cancel writes back the values copied when the screen opened. The
                // text fields never touch the tile entity in this class, so nothing else needs
                // undoing.
                this.tileEntity.func_184411_a(this.mirror);
                this.tileEntity.func_184408_a(this.rotation);
                this.tileEntity.func_184405_a(this.mode);
                this.tileEntity.func_184406_a(this.ignoreEntities);
                this.tileEntity.func_189703_e(this.showAir);
                this.tileEntity.func_189710_f(this.showBoundingBox);
                // Displays no screen, which closes this one without sending anything to the
                // server.
                this.field_146297_k.func_147108_a(null);
            }
            else if (buttonId == 0)
            {
                // Operation 1 sends every field. The screen closes here only on success; when the
                // size is too big, sendToServer has already closed it.
                if (this.sendToServer(1))
                {
                    this.field_146297_k.field_71439_g.func_71053_j();
                }
            }
            else if (buttonId == 9)
            {
                // Save, load and detect size act only in their matching mode. The mode is read
                // from the tile entity, not from the copy taken when the screen opened.
                if (this.tileEntity.func_189700_k() == TileEntityStructure.Mode.SAVE && !this.sendToServer(2))
                {
                    // Shown only when the send fails. In any other mode the save button does
                    // nothing and gives no message.
                    this.field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Saving failed"));
                }
            }
            else if (buttonId == 10)
            {
                if (this.tileEntity.func_189700_k() == TileEntityStructure.Mode.LOAD)
                {
                    // The result of the send is ignored, so the screen closes even if sending
                    // failed.
                    this.sendToServer(3);
                    this.field_146297_k.field_71439_g.func_71053_j();
                }
            }
            else if (buttonId == 11)
            {
                this.tileEntity.func_184408_a(Rotation.NONE);
                this.updateDirectionButtons();
            }
            else if (buttonId == 12)
            {
                this.tileEntity.func_184408_a(Rotation.CLOCKWISE_90);
                this.updateDirectionButtons();
            }
            else if (buttonId == 13)
            {
                this.tileEntity.func_184408_a(Rotation.CLOCKWISE_180);
                this.updateDirectionButtons();
            }
            else if (buttonId == 14)
            {
                this.tileEntity.func_184408_a(Rotation.COUNTERCLOCKWISE_90);
                this.updateDirectionButtons();
            }
            else if (buttonId == 18)
            {
                // Changes the tile entity's mode. updateMode then reads the new mode back to
                // rebuild visibility and the mode label.
                this.tileEntity.func_189724_l();
                this.updateMode();
            }
            else if (buttonId == 19)
            {
                if (this.tileEntity.func_189700_k() == TileEntityStructure.Mode.SAVE)
                {
                    // Detect size (operation 4) also sends the current field values, and closes
                    // the screen whether or not the send succeeded.
                    this.sendToServer(4);
                    this.field_146297_k.field_71439_g.func_71053_j();
                }
            }
            else if (buttonId == 20)
            {
                // The flag is flipped on the tile entity itself. updateEntitiesButton then reads
                // it back for the label.
                this.tileEntity.func_184406_a(!this.tileEntity.func_189713_m());
                this.updateEntitiesButton();
            }
            else if (buttonId == 22)
            {
                this.tileEntity.func_189703_e(!this.tileEntity.func_189707_H());
                this.updateToggleAirButton();
            }
            else if (buttonId == 23)
            {
                this.tileEntity.func_189710_f(!this.tileEntity.func_189721_I());
                this.updateToggleBoundingBox();
            }
            else if (buttonId == 21)
            {
                // Cycles NONE to LEFT_RIGHT to FRONT_BACK and back to NONE, and the label is
                // refreshed from the tile entity afterwards.
                switch (this.tileEntity.func_189716_h())
                {
                    case NONE:
                        this.tileEntity.func_184411_a(Mirror.LEFT_RIGHT);
                        break;
                    case LEFT_RIGHT:
                        this.tileEntity.func_184411_a(Mirror.FRONT_BACK);
                        break;
                    case FRONT_BACK:
                        this.tileEntity.func_184411_a(Mirror.NONE);
                }

                this.updateMirrorButton();
            }
        }
    }

    /**
     * Left clicks are checked against every button in field_146292_n. Clicks of any mouse button
     * are then passed to each visible text field.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
            throws IOException
    {
        if (mouseButton == 0)
        {
            for (int i = 0; i < this.field_146292_n.size(); ++i)
            {
                GuiButton button = this.field_146292_n.get(i);

                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
                {
                    // A Forge Pre event goes out before the action. If a listener cancels it, the
                    // loop stops and no later button in the list is checked.
                    GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, this.field_146292_n);
                    if (MinecraftForge.EVENT_BUS.post(event))
                        break;
                    // A listener may swap in a different button, and that button is the one
                    // recorded, played and handled.
                    button = event.getButton();
                    this.field_146290_a = button;
                    button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(button);
                    // The Post event is sent only if this screen is still the current one. After
                    // done, cancel, load or detect size close it, no Post event follows.
                    if (this.equals(this.field_146297_k.field_71462_r))
                        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.getButton(), this.field_146292_n));
                }
            }
        }

        // Every visible field gets the click with its coordinates, so each can take or drop focus
        // based on where the click landed.
        if (this.nameEdit.func_146176_q())
        {
            this.nameEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.posXEdit.func_146176_q())
        {
            this.posXEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.posYEdit.func_146176_q())
        {
            this.posYEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.posZEdit.func_146176_q())
        {
            this.posZEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.sizeXEdit.func_146176_q())
        {
            this.sizeXEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.sizeYEdit.func_146176_q())
        {
            this.sizeYEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.sizeZEdit.func_146176_q())
        {
            this.sizeZEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.integrityEdit.func_146176_q())
        {
            this.integrityEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.seedEdit.func_146176_q())
        {
            this.seedEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }

        if (this.dataEdit.func_146176_q())
        {
            this.dataEdit.func_146192_a(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Returns {@code true} if the provided character and key code are allowed to be typed in the name field of this
     * structure block.
     */
    private boolean isValidCharacterForName(char character, int keyCode)
    {
        // A key code found in GuiEditStructure.field_190302_a makes the character acceptable at
        // once. Otherwise the character is rejected only if it appears in
        // ChatAllowedCharacters.field_189861_b.
        boolean valid = true;
        int[] allowedKeyCodes = GuiEditStructure.field_190302_a;
        int keyCodeCount = allowedKeyCodes.length;
        int keyIndex = 0;

        while (true)
        {
            // Reached only after every allowed key code has been compared without a match.
            if (keyIndex >= keyCodeCount)
            {
                char[] illegalCharacters = ChatAllowedCharacters.field_189861_b;
                int characterCount = illegalCharacters.length;

                for (int characterIndex = 0; characterIndex < characterCount; ++characterIndex)
                {
                    char illegalCharacter = illegalCharacters[characterIndex];

                    if (illegalCharacter == character)
                    {
                        valid = false;
                        break;
                    }
                }

                break;
            }

            int allowedKeyCode = allowedKeyCodes[keyIndex];

            if (allowedKeyCode == keyCode)
            {
                // The break leaves valid as true, so the character check below is skipped for this
                // key.
                break;
            }

            ++keyIndex;
        }

        return valid;
    }

    /**
     * Each visible field gets the key first. After that the Tab, Return, keypad Enter and Escape
     * keys are handled.
     */
    protected void func_73869_a(char typedChar, int keyCode)
            throws IOException
    {
        // Only the name field filters input through isValidCharacterForName. The number fields
        // take any character and are parsed only when sent.
        if (this.nameEdit.func_146176_q() && this.isValidCharacterForName(typedChar, keyCode))
        {
            this.nameEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.posXEdit.func_146176_q())
        {
            this.posXEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.posYEdit.func_146176_q())
        {
            this.posYEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.posZEdit.func_146176_q())
        {
            this.posZEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.sizeXEdit.func_146176_q())
        {
            this.sizeXEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.sizeYEdit.func_146176_q())
        {
            this.sizeYEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.sizeZEdit.func_146176_q())
        {
            this.sizeZEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.integrityEdit.func_146176_q())
        {
            this.integrityEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.seedEdit.func_146176_q())
        {
            this.seedEdit.func_146201_a(typedChar, keyCode);
        }

        if (this.dataEdit.func_146176_q())
        {
            this.dataEdit.func_146201_a(typedChar, keyCode);
        }

        // Tab moves focus to the next visible text field, wrapping around
        if (keyCode == Keyboard.KEY_TAB)
        {
            GuiTextField focusedField = null;
            GuiTextField nextField = null;

            for (GuiTextField field : this.tabOrder)
            {
                // Once the focused field is found, the next visible field in tabOrder becomes the
                // target.
                if (focusedField != null && field.func_146176_q())
                {
                    nextField = field;
                    break;
                }

                if (field.func_146206_l() && field.func_146176_q())
                {
                    focusedField = field;
                }
            }

            if (focusedField != null && nextField == null)
            {
                for (GuiTextField candidate : this.tabOrder)
                {
                    // The wrap-around takes the first visible field other than the focused one.
                    // With only one visible field nothing is found and focus stays put.
                    if (candidate.func_146176_q() && candidate != focusedField)
                    {
                        nextField = candidate;
                        break;
                    }
                }
            }

            if (nextField != null && nextField != focusedField)
            {
                // focusedField cannot be null here, because nextField is only ever set after a
                // focused field was found.
                focusedField.func_146195_b(false);
                nextField.func_146195_b(true);
            }
        }

        // Return or keypad Enter runs done, and Escape runs cancel. These reach the button handler
        // only after the key has already gone to the text fields.
        if (keyCode != Keyboard.KEY_RETURN && keyCode != Keyboard.KEY_NUMPADENTER)
        {
            // Escape reuses the cancel branch, which restores the values copied by the constructor
            // before closing.
            if (keyCode == Keyboard.KEY_ESCAPE)
            {
                this.func_146284_a(this.cancelButton);
            }
        }
        else
        {
            // Return and keypad Enter behave like the done button, sending operation 1.
            this.func_146284_a(this.doneButton);
        }
    }

    /**
     * Per-tick update passed to all ten fields, hidden ones included.
     */
    public void func_73876_c()
    {
        this.nameEdit.func_146178_a();
        this.posXEdit.func_146178_a();
        this.posYEdit.func_146178_a();
        this.posZEdit.func_146178_a();
        this.sizeXEdit.func_146178_a();
        this.sizeYEdit.func_146178_a();
        this.sizeZEdit.func_146178_a();
        this.integrityEdit.func_146178_a();
        this.seedEdit.func_146178_a();
        this.dataEdit.func_146178_a();
    }

    /**
     * Which labels and fields get drawn depends on the tile entity's current mode. Buttons and
     * entries of field_146293_o are drawn last, above the text.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        TileEntityStructure.Mode currentMode = this.tileEntity.func_189700_k();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("tile.structureBlock.name"), this.field_146294_l / 2, 10, 16777215);

        // The name label and field appear in every mode except DATA. In CORNER mode they are the
        // only mode-specific items drawn.
        if (currentMode != TileEntityStructure.Mode.DATA)
        {
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("structure_block.structure_name"), this.field_146294_l / 2 - 153, 30, 10526880);
            this.nameEdit.func_146194_f();
        }

        if (currentMode == TileEntityStructure.Mode.LOAD || currentMode == TileEntityStructure.Mode.SAVE)
        {
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("structure_block.position"), this.field_146294_l / 2 - 153, 70, 10526880);
            this.posXEdit.func_146194_f();
            this.posYEdit.func_146194_f();
            this.posZEdit.func_146194_f();
            String entitiesLabel = I18n.func_135052_a("structure_block.include_entities");
            int entitiesWidth = this.field_146289_q.func_78256_a(entitiesLabel);
            // Right-aligned labels start at half-width plus 154 minus the text width, so they all
            // end at the same x. A 60-pixel label, for example, starts at half-width plus 94.
            this.func_73731_b(this.field_146289_q, entitiesLabel, this.field_146294_l / 2 + 154 - entitiesWidth, 150, 10526880);
        }

        if (currentMode == TileEntityStructure.Mode.SAVE)
        {
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("structure_block.size"), this.field_146294_l / 2 - 153, 110, 10526880);
            this.sizeXEdit.func_146194_f();
            this.sizeYEdit.func_146194_f();
            this.sizeZEdit.func_146194_f();
            String detectSizeLabel = I18n.func_135052_a("structure_block.detect_size");
            int detectSizeWidth = this.field_146289_q.func_78256_a(detectSizeLabel);
            this.func_73731_b(this.field_146289_q, detectSizeLabel, this.field_146294_l / 2 + 154 - detectSizeWidth, 110, 10526880);
            String showAirLabel = I18n.func_135052_a("structure_block.show_air");
            int showAirWidth = this.field_146289_q.func_78256_a(showAirLabel);
            this.func_73731_b(this.field_146289_q, showAirLabel, this.field_146294_l / 2 + 154 - showAirWidth, 70, 10526880);
        }

        if (currentMode == TileEntityStructure.Mode.LOAD)
        {
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("structure_block.integrity"), this.field_146294_l / 2 - 153, 110, 10526880);
            this.integrityEdit.func_146194_f();
            this.seedEdit.func_146194_f();
            String boundingBoxLabel = I18n.func_135052_a("structure_block.show_boundingbox");
            int boundingBoxWidth = this.field_146289_q.func_78256_a(boundingBoxLabel);
            this.func_73731_b(this.field_146289_q, boundingBoxLabel, this.field_146294_l / 2 + 154 - boundingBoxWidth, 70, 10526880);
        }

        if (currentMode == TileEntityStructure.Mode.DATA)
        {
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("structure_block.custom_data"), this.field_146294_l / 2 - 153, 110, 10526880);
            this.dataEdit.func_146194_f();
        }

        // The mode-info text key is built from the mode's name string, the same string updateMode
        // uses for the mode button's label key.
        String modeInfoKey = "structure_block.mode_info." + currentMode.func_176610_l();
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a(modeInfoKey), this.field_146294_l / 2 - 153, 174, 10526880);

        for (int i = 0; i < this.field_146292_n.size(); ++i)
        {
            this.field_146292_n.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }

        for (int j = 0; j < this.field_146293_o.size(); ++j)
        {
            this.field_146293_o.get(j).func_146159_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    /**
     * The label reads on when the tile entity flag that the constructor stores as ignoreEntities
     * is false. This matches the include-entities caption drawn next to the button.
     */
    private void updateEntitiesButton()
    {
        if (!this.tileEntity.func_189713_m())
        {
            this.showEntitiesButton.field_146126_j = I18n.func_135052_a("options.on");
        }
        else
        {
            this.showEntitiesButton.field_146126_j = I18n.func_135052_a("options.off");
        }
    }

    private void updateToggleAirButton()
    {
        if (this.tileEntity.func_189707_H())
        {
            this.showAirButton.field_146126_j = I18n.func_135052_a("options.on");
        }
        else
        {
            this.showAirButton.field_146126_j = I18n.func_135052_a("options.off");
        }
    }

    private void updateToggleBoundingBox()
    {
        if (this.tileEntity.func_189721_I())
        {
            this.showBoundingBoxButton.field_146126_j = I18n.func_135052_a("options.on");
        }
        else
        {
            this.showBoundingBoxButton.field_146126_j = I18n.func_135052_a("options.off");
        }
    }

    private void updateMirrorButton()
    {
        switch (this.tileEntity.func_189716_h())
        {
            case NONE:
                this.mirrorButton.field_146126_j = "|";
                break;
            case LEFT_RIGHT:
                this.mirrorButton.field_146126_j = "< >";
                break;
            case FRONT_BACK:
                this.mirrorButton.field_146126_j = "^ v";
        }
    }

    /**
     * All four buttons are enabled first, then only the one matching the tile entity's rotation is
     * disabled. The 270 button stands for COUNTERCLOCKWISE_90.
     */
    private void updateDirectionButtons()
    {
        this.rotateZeroDegreesButton.field_146124_l = true;
        this.rotateNinetyDegreesButton.field_146124_l = true;
        this.rotate180DegreesButton.field_146124_l = true;
        this.rotate270DegreesButton.field_146124_l = true;

        switch (this.tileEntity.func_189726_i())
        {
            case NONE:
                this.rotateZeroDegreesButton.field_146124_l = false;
                break;
            case CLOCKWISE_180:
                this.rotate180DegreesButton.field_146124_l = false;
                break;
            case COUNTERCLOCKWISE_90:
                this.rotate270DegreesButton.field_146124_l = false;
                break;
            case CLOCKWISE_90:
                this.rotateNinetyDegreesButton.field_146124_l = false;
        }
    }

    /**
     * Every field is unfocused and hidden, and every mode-specific button hidden, before the
     * current mode turns its own set back on. No control from the previous mode can stay visible
     * or focused.
     */
    private void updateMode()
    {
        this.nameEdit.func_146195_b(false);
        this.posXEdit.func_146195_b(false);
        this.posYEdit.func_146195_b(false);
        this.posZEdit.func_146195_b(false);
        this.sizeXEdit.func_146195_b(false);
        this.sizeYEdit.func_146195_b(false);
        this.sizeZEdit.func_146195_b(false);
        this.integrityEdit.func_146195_b(false);
        this.seedEdit.func_146195_b(false);
        this.dataEdit.func_146195_b(false);
        this.nameEdit.func_146189_e(false);
        this.posXEdit.func_146189_e(false);
        this.posYEdit.func_146189_e(false);
        this.posZEdit.func_146189_e(false);
        this.sizeXEdit.func_146189_e(false);
        this.sizeYEdit.func_146189_e(false);
        this.sizeZEdit.func_146189_e(false);
        this.integrityEdit.func_146189_e(false);
        this.seedEdit.func_146189_e(false);
        this.dataEdit.func_146189_e(false);
        this.saveButton.field_146125_m = false;
        this.loadButton.field_146125_m = false;
        this.detectSizeButton.field_146125_m = false;
        this.showEntitiesButton.field_146125_m = false;
        this.mirrorButton.field_146125_m = false;
        this.rotateZeroDegreesButton.field_146125_m = false;
        this.rotateNinetyDegreesButton.field_146125_m = false;
        this.rotate180DegreesButton.field_146125_m = false;
        this.rotate270DegreesButton.field_146125_m = false;
        this.showAirButton.field_146125_m = false;
        this.showBoundingBoxButton.field_146125_m = false;

        switch (this.tileEntity.func_189700_k())
        {
            // SAVE shows name, position and size fields with the save, detect-size, entities and
            // show-air buttons. Focus goes to name.
            case SAVE:
                this.nameEdit.func_146189_e(true);
                this.nameEdit.func_146195_b(true);
                this.posXEdit.func_146189_e(true);
                this.posYEdit.func_146189_e(true);
                this.posZEdit.func_146189_e(true);
                this.sizeXEdit.func_146189_e(true);
                this.sizeYEdit.func_146189_e(true);
                this.sizeZEdit.func_146189_e(true);
                this.saveButton.field_146125_m = true;
                this.detectSizeButton.field_146125_m = true;
                this.showEntitiesButton.field_146125_m = true;
                this.showAirButton.field_146125_m = true;
                break;
            // LOAD shows name, position, integrity and seed with the load, entities, mirror,
            // rotation and bounding-box buttons. The rotation enabled states are refreshed for the
            // current rotation.
            case LOAD:
                this.nameEdit.func_146189_e(true);
                this.nameEdit.func_146195_b(true);
                this.posXEdit.func_146189_e(true);
                this.posYEdit.func_146189_e(true);
                this.posZEdit.func_146189_e(true);
                this.integrityEdit.func_146189_e(true);
                this.seedEdit.func_146189_e(true);
                this.loadButton.field_146125_m = true;
                this.showEntitiesButton.field_146125_m = true;
                this.mirrorButton.field_146125_m = true;
                this.rotateZeroDegreesButton.field_146125_m = true;
                this.rotateNinetyDegreesButton.field_146125_m = true;
                this.rotate180DegreesButton.field_146125_m = true;
                this.rotate270DegreesButton.field_146125_m = true;
                this.showBoundingBoxButton.field_146125_m = true;
                this.updateDirectionButtons();
                break;
            case CORNER:
                this.nameEdit.func_146189_e(true);
                this.nameEdit.func_146195_b(true);
                break;
            // DATA shows only the data field and focuses it.
            case DATA:
                this.dataEdit.func_146189_e(true);
                this.dataEdit.func_146195_b(true);
        }

        // The label is looked up from the mode's name string, so it follows whatever mode the tile
        // entity now holds.
        this.modeButton.field_146126_j = I18n.func_135052_a("structure_block.mode." + this.tileEntity.func_189700_k().func_176610_l());
    }

    /**
     * Returns true once the packet is handed to the network wrapper, and false if the size check
     * fails or anything throws.
     */
    private boolean sendToServer(int operation)
    {
        try
        {
            // Sizes are parsed before the limit check, and text that does not parse becomes 0,
            // which always passes. X and Z are checked against maxHorizontalSize and Y against
            // maxVerticalSize. The comparison is strict, so with a horizontal limit of 48 a size X
            // of 48 passes and 49 is rejected.
            int x = this.parseCoordinate(this.sizeXEdit.func_146179_b());
            int y = this.parseCoordinate(this.sizeYEdit.func_146179_b());
            int z = this.parseCoordinate(this.sizeZEdit.func_146179_b());
            if (x > Configuration.maxHorizontalSize || y > Configuration.maxVerticalSize || z > Configuration.maxHorizontalSize)
            {
                this.field_146297_k.field_71439_g.func_145747_a(new TextComponentString("The structure is too big"));
                this.field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Allowed size: " + Configuration.maxHorizontalSize + " horizontally, " + Configuration.maxVerticalSize + " vertically"));
                // A rejected size sends two chat lines and closes the screen here, so callers must
                // not expect the screen to still be open.
                this.field_146297_k.field_71439_g.func_71053_j();
                return false;
            } else {
                // The operation code is narrowed to a byte: 1 for done, 2 for save, 3 for load, 4
                // for detect size. Position, integrity and seed are parsed here with their own
                // fallbacks.
                BigStructures.NETWORK_WRAPPER.sendToServer(new StructureOperation((byte) operation, tileEntity, this.nameEdit.func_146179_b(), this.parseCoordinate(this.posXEdit.func_146179_b()), this.parseCoordinate(this.posYEdit.func_146179_b()), this.parseCoordinate(this.posZEdit.func_146179_b()), x, y, z, this.dataEdit.func_146179_b(), this.parseIntegrity(this.integrityEdit.func_146179_b()), this.parseSeed(this.seedEdit.func_146179_b())));
                return true;
            }
        }
        catch (Exception exception)
        {
            // Any exception while parsing, building or sending the packet is only printed, and the
            // caller sees false.
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Text that does not parse as a long, such as an empty field, gives a seed of 0.
     */
    private long parseSeed(String text)
    {
        try
        {
            return Long.parseLong(text);
        }
        catch (NumberFormatException ignored)
        {
            return 0L;
        }
    }

    private float parseIntegrity(String text)
    {
        try
        {
            // A parsed integrity is clamped to the range 0 to 1, so "1.5" becomes 1.0 and "-2"
            // becomes 0.0. Text that does not parse, such as "abc", gives 1.0.
            return MathHelper.func_76131_a(Float.parseFloat(text), 0.0F, 1.0F);
        }
        catch (NumberFormatException ignored)
        {
            return 1.0F;
        }
    }

    /**
     * Empty text, a decimal like "12.5" or a number outside the int range all fall back to 0. The
     * 15-character limit still lets a value past the int range be typed.
     */
    private int parseCoordinate(String text)
    {
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException ignored)
        {
            return 0;
        }
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void func_146281_b()
    {
        // Pairs with the enableRepeatEvents(true) call in func_73866_w_, so key repeat does not
        // stay on after the screen closes.
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f()
    {
        return false;
    }
}
