/*
 * Lays out the three loadout slots over a backing image and routes taps on them to the subclass.
 * Each slot is a named frame button with the chosen item's face added over it. One listener on the
 * whole group reads the touched actor's name and calls the matching abstract method.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyPet;

/**
 * The loadout panel of the ready screens: the role, mount and pet a run takes, each on a slot
 * button that hands the tap to roleButton(), mountButton() or petButton(). An id of -1 leaves its
 * slot empty.
 */
public abstract class MyAddition extends Group {

	/** The carousel faces of the roles and mounts, as smallrole shows them. */
	private static final int[] roleImg = { PAK_ASSETS.IMG_CHARACTER99, PAK_ASSETS.IMG_CHARACTER100,
			PAK_ASSETS.IMG_CHARACTER101, PAK_ASSETS.IMG_CHARACTER102, PAK_ASSETS.IMG_CHARACTER103 },
			mountImg = { PAK_ASSETS.IMG_CHARACTER144, PAK_ASSETS.IMG_CHARACTER145, PAK_ASSETS.IMG_CHARACTER146 };

	public MyAddition(int roleId, int mountId, int petId) {
		addActor(new MyImage(PAK_ASSETS.IMG_EQUIPMENT2, 0, 80, 0));
		// The ids index the face arrays directly, with roles 0 to 4 and mounts 0 to 2. Any other
		// non-negative id throws ArrayIndexOutOfBoundsException.
		addSlot("role", 110, 200, roleId < 0 ? null : new MyImage(roleImg[roleId], 110, 200, 4));
		addSlot("mount", 270, 150, mountId < 0 ? null : new MyImage(mountImg[mountId], 270, 150, 4));
		// The pet face is found by the pet's name plus .png, not through an id table.
		addSlot("pet", 270, 270, petId < 0 ? null
				: new MyImage(MyPet.getPet(petId).getName() + ".png", 270, 270, 4));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				// touchDown returns true only for the slot names, so the group gets touchUp only
				// for presses that start on a slot.
				if ("role".equals(name) || "mount".equals(name) || "pet".equals(name)) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if ("role".equals(name)) {
					roleButton();
				} else if ("mount".equals(name)) {
					mountButton();
				} else if ("pet".equals(name)) {
					petButton();
				}
			}
		});
	}

	/** A slot frame (the button) with the face drawn over it; the face lets touches through. */
	private void addSlot(String name, float x, float y, MyImage face) {
		// The frame is added first so that the face, added next, draws on top of it.
		addActor(new MyImgButton(PAK_ASSETS.IMG_EQUIPMENT3, x, y, name, 4));
		if (face != null) {
			addActor(face);
		}
	}

	public abstract void roleButton();

	public abstract void petButton();

	public abstract void mountButton();
}
