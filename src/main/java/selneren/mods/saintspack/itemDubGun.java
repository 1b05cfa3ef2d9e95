/*
 * Implements a held item that, while in use, fires EntitySoundCube projectiles configured by
 * strings given to the constructor, and keeps a server-side magazine that refills from an ammo
 * item in the inventory. The first time a stack without a tag is updated while selected, the
 * item's configuration is copied into the stack's tag, and shoot later reads it back from there.
 * The use-start method sets the "using" flag, starts sound (directly on the client, or by
 * broadcasting SoundCodec from the server) and picks a fire profile. The release method clears the
 * flag and stops sound. The per-update method drives firing, either on a fixed ten-update cadence
 * or, when a profile is set, by stepping one profile character per update.
 */
package selneren.mods.saintspack;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import selneren.mods.saintspack.network.SoundCodec;

public class itemDubGun extends Item {
    Random random = new Random();
    /**
     * Fire profile, where each '1' fires and any other character skips, or "NULL" for cadence
     * mode. It lives on the item rather than the stack, so the profile chosen by the latest use
     * start applies to every stack of this item.
     */
    public String profile = "NULL";
    /**
     * The client's counter lives on the item, as a client updates only its own player's stacks.
     * The server keeps each stack's counter in its "shootcounter" tag, so players using the same
     * gun each follow the profile.
     */
    private int shootCounterClient = 0;

    public String Track, Lore, Sounds, Color, Explosive, Speed, ExplosionRadius,
            DestroysObsidian, HurtsEntities, DropPercentage, CauseFire;
    private String Picture;

    /**
     * Created on the client at use start and reused at release. It stays null until the first use
     * start on the client.
     */
    public ItemSoundHandler soundHandler = null;
	public ItemStack ammoType;

    private String AmmoTypeName;
    private int[] AmmoType = new int[2];

    public int MaxLoad = 8;

    /**
     * Registers the item under name and copies the configuration strings into fields that later
     * seed each new stack's tag. ammotype is read as "modid=name,count,meta", so "mod=thing,4,2"
     * looks up mod and thing and builds the ammo stack with count 4 and metadata 2. A missing '='
     * or a non-numeric maxLoad throws here.
     */
    public itemDubGun(int id, String track, String lore, String sounds, String picture, String color,
                      String explosive, String speed, String explosionRadius, String ammotype, String maxLoad, String destroysObsidian,
                      String hurtsEntities, String dropPercentage, String causeFire, String name) {
        super();
        GameRegistry.registerItem(this, name);
        field_77777_bU = 1;

        Track = track;
        Lore = lore;
        Sounds = sounds;
        Picture = picture;
        Color = color;
        Explosive = explosive;
        Speed = speed;
        ExplosionRadius = explosionRadius;
        DestroysObsidian = destroysObsidian;
        HurtsEntities = hurtsEntities;
        DropPercentage = dropPercentage;
        CauseFire = causeFire;

		String[] ammoParts = ammotype.split("\\,");

		String[] idName = ammoParts[0].split("=");
		Item item1 = GameRegistry.findItem(idName[0], idName[1]);
		Block block1 = GameRegistry.findBlock(idName[0], idName[1]);

		if (item1 != null)
			ammoType = new ItemStack(item1, Integer.parseInt(ammoParts[1]), Integer.parseInt(ammoParts[2]));
		// The block lookup is compared against Blocks.field_150350_a rather than null. When both
		// lookups succeed, this second assignment replaces the item stack.
		if (block1 != Blocks.field_150350_a)
			ammoType = new ItemStack(block1, Integer.parseInt(ammoParts[1]), Integer.parseInt(ammoParts[2]));
		// If neither lookup succeeds, ammoType stays null: checkForAmmo then finds nothing to
		// reload with, and the tooltip names the configured ammo.
		if (item1 == null && block1 == Blocks.field_150350_a){
			AmmoTypeName = idName[0] + ":" + idName[1];
			System.err.println("[SaintsPack] Error initialising ammo, " + idName[0] + ":" + idName[1] + " is not valid!");
		}

        // MaxLoad is both the refill size and the starting "ammoleft" of new stacks.
        MaxLoad = Integer.parseInt(maxLoad);

        func_77656_e(MaxLoad);
    }

    public ItemStack onEaten(ItemStack is, World world, EntityPlayer entityplayer) {
		return is;
	}

	@Override
    public EnumAction func_77661_b(ItemStack is) {
		return EnumAction.BOW;
	}

	/**
	 * The "using" check keeps a repeated call from restarting sound or sending a second SoundCodec
	 * while the flag is still set. The counters and the profile are reset on every call
	 * regardless.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		if (!itemStack.func_77978_p().func_74767_n("using")) {
			noAnim();
			itemStack.func_77978_p().func_74757_a("using", true);
			if (world.field_72995_K) {
				soundHandler = new ItemSoundHandler();
				soundHandler.StartMusic(entityPlayer, itemStack);
			} else{
                mod_Saintspack.networkWrapper.sendToAll(new SoundCodec(entityPlayer.func_145782_y(), true));
            }
		}
		// Resetting both counters makes every use start replay the profile from index 0 on the
		// client and the server alike.
		shootCounterClient = 0;
		itemStack.func_77978_p().func_74768_a("shootcounter", 0);

		// Compares the track name with the 11-character "saintspack:" prefix stripped, so
		// "saintspack:song" compares as "song". With no match, profile keeps the value it last
		// had.
		for (String[] prof : mod_Saintspack.profileList)
			if (prof[0].equals(itemStack.func_77978_p().func_74779_i("trackS").substring(11))) {
				profile = prof[1];
				break;
			}
		return itemStack;
	}

	/**
	 * Clears "using", so the update method stops firing and ends the player's item use, and stops
	 * sound on whichever side is running.
	 */
	@Override
    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer entityPlayer, int count) {
		noAnim();
		itemStack.func_77978_p().func_74757_a("using", false);
        if (world.field_72995_K) {
            if (soundHandler != null){
                // Only the handler kept in soundHandler from the start can stop the sound.
                soundHandler.StopMusic(entityPlayer, itemStack);
            }
        } else {
            mod_Saintspack.networkWrapper.sendToAll(new SoundCodec(entityPlayer.func_145782_y(), false));
        }
	}

    /**
     * Does nothing unless the stack is selected. Each selected update makes sure the stack has a
     * tag, keeps the player's item use in step with "using", and then advances firing and ammo.
     */
    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int itemSlot, boolean isSelected) {
		if (isSelected) {
			// A stack without a tag throws here. The catch then builds its tag from the item's
			// fields, with a full magazine and a random rotation in [0, 360).
			try{
				itemStack.func_77978_p().func_74767_n("using");
			}catch (NullPointerException e){
				itemStack.func_77982_d(new NBTTagCompound());
				itemStack.func_77978_p().func_74757_a("using", false);
				itemStack.func_77978_p().func_74768_a("tickssinceshot", 0);
				itemStack.func_77978_p().func_74768_a("ammoleft", MaxLoad);
				itemStack.func_77978_p().func_74778_a("Track", Track);
				itemStack.func_77978_p().func_74778_a("Lore", Lore);
				itemStack.func_77978_p().func_74778_a("Sounds", Sounds);
				itemStack.func_77978_p().func_74778_a("Color", Color);
				itemStack.func_77978_p().func_74778_a("Explosive", Explosive);
				itemStack.func_77978_p().func_74778_a("trackS", "saintspack:"+Sounds);
				itemStack.func_77978_p().func_74778_a("Speed", Speed);
				itemStack.func_77978_p().func_74778_a("ExplosionRadius", ExplosionRadius);
				itemStack.func_77978_p().func_74778_a("DestroysObsidian", DestroysObsidian);
				itemStack.func_77978_p().func_74778_a("HurtsEntities", HurtsEntities);
				itemStack.func_77978_p().func_74778_a("DropPercentage", DropPercentage);
				itemStack.func_77978_p().func_74778_a("CauseFire", CauseFire);
                itemStack.func_77978_p().func_74757_a("modified", false);
                itemStack.func_77978_p().func_74776_a("rotation", random.nextFloat() * 360F);
            }
			if (itemStack.func_77978_p().func_74767_n("using")){
                // 1000000 is the same length that func_77626_a returns.
                if (!((EntityPlayer)entity).func_71039_bw())
                    ((EntityPlayer)entity).func_71008_a(itemStack, 1000000);
            } else if (((EntityPlayer)entity).func_71039_bw())
                ((EntityPlayer)entity).func_71034_by();
			noAnim();
			if (!world.field_72995_K){
                // On the server, an empty magazine outside creative mode means the update only
                // tries a reload. Neither the cadence counter nor cadence shots advance.
                if (itemStack.func_77978_p().func_74762_e("ammoleft") < 1 && !((EntityPlayer)entity).field_71075_bZ.field_75098_d){
                    if (itemStack.func_77978_p().func_74762_e("ammoleft") <= 0)
                        checkForAmmo(itemStack, world, entity);
                }else {
                    // The counter climbs while it is at most 8 and resets on the next update. From
                    // 0 it takes nine updates to reach 9, and the tenth update resets it and
                    // fires, so a shot comes once every ten updates.
                    if (itemStack.func_77978_p().func_74762_e("tickssinceshot") <= 8) {
                        itemStack.func_77978_p().func_74768_a("tickssinceshot", itemStack.func_77978_p().func_74762_e("tickssinceshot") + 1);
                    } else {
                        itemStack.func_77978_p().func_74768_a("tickssinceshot", 0);
                        if (entity instanceof EntityPlayer){
                            if (itemStack.func_77978_p().func_74767_n("using")){
                                if (profile.equals("NULL")){
                                    shoot(world, (EntityPlayer)entity, itemStack);
                                }
                            }
                            // Holding a different stack ends use only at the next cadence point,
                            // not immediately.
                            if (((EntityPlayer)entity).field_71071_by.func_70448_g() != itemStack){
                                itemStack.func_77978_p().func_74757_a("using", false);
                            }
							// The magazine drops by one per cadence cycle while in use outside
							// creative mode, in profile mode too, however many profile shots fired
							// in that cycle.
							if (itemStack.func_77978_p().func_74767_n("using") && !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								itemStack.func_77978_p().func_74768_a("ammoleft", itemStack.func_77978_p().func_74762_e("ammoleft") - 1);
                        }
                    }
                }
            }
            // The client fires in cadence mode whenever it reads the counter as 0. This code never
            // advances the counter on the client.
            if (world.field_72995_K){
                if (itemStack.func_77978_p().func_74762_e("tickssinceshot") == 0)
                    if (entity instanceof EntityPlayer){
                        if (itemStack.func_77978_p().func_74767_n("using")){
                            if (profile.equals("NULL")) {
                                shoot(world, (EntityPlayer)entity, itemStack);
                            }
                        }
                    }
            }
            // Profile mode moves one character along the profile per update and fires on '1'. The
            // counter is raised after it is read, so the first update after a right-click checks
            // index 0. With "1001" the first and fourth updates fire. Past the end nothing fires
            // until use starts again. Like the cadence, it waits while the magazine is empty outside
            // creative mode.
            if (!profile.equals("NULL")) {
                if (itemStack.func_77978_p().func_74767_n("using") && (itemStack.func_77978_p().func_74762_e("ammoleft") >= 1 || ((EntityPlayer)entity).field_71075_bZ.field_75098_d)) {
                    if (world.field_72995_K) {
                        if (entity instanceof EntityPlayer) {
                            if (shootCounterClient >= 0 && shootCounterClient < profile.length()) { // stay inside the profile
                                if (profile.substring(shootCounterClient, shootCounterClient + 1).equals("1")) {
                                    shoot(world, (EntityPlayer) entity, itemStack);
                                }
                            }
                        }
                        // Raised on every update while in use with ammo, including past the end of
                        // the profile.
                        shootCounterClient++;
                    } else { // server keeps its own counter, on the stack
                        int shootCounterServer = itemStack.func_77978_p().func_74762_e("shootcounter");
                        if (entity instanceof EntityPlayer) {
                            if (shootCounterServer >= 0 && shootCounterServer < profile.length()) { // stay inside the profile
                                if (profile.substring(shootCounterServer, shootCounterServer + 1).equals("1")) {
                                    shoot(world, (EntityPlayer) entity, itemStack);
                                }
                            }
                        }
                        itemStack.func_77978_p().func_74768_a("shootcounter", shootCounterServer + 1);
                    }
                }
            }
    	}
	}

	/**
	 * Only the Item of ammoType is checked and passed on, so the count and metadata parsed in the
	 * constructor play no part. On success the magazine is set to MaxLoad rather than topped up.
	 */
	private void checkForAmmo(ItemStack itemStack, World world, Entity entity) {
		if (entity instanceof EntityPlayer && ammoType != null)
			if (((EntityPlayer) entity).field_71071_by.func_146028_b(ammoType.func_77973_b())) {
				((EntityPlayer) entity).field_71071_by.func_146026_a(ammoType.func_77973_b());
				noAnim();
				itemStack.func_77978_p().func_74768_a("ammoleft", MaxLoad);
			}
	}

    /**
     * Runs on both sides, and both call func_70612_e(0.0F, -1.5F) on the shooter. Only the server
     * spawns the projectile, built from the stack's tag strings, so a stack keeps the values
     * copied when its tag was made. The client only raises SPEventHandler.shot.
     */
    public void shoot(World world, EntityPlayer entityPlayer, ItemStack itemStack) {
        entityPlayer.func_70612_e(0.0F, -1.5F);
        if (!world.field_72995_K) {
            EntitySoundCube shot = new EntitySoundCube(world, entityPlayer, itemStack.func_77978_p().func_74779_i("Color"),
                    itemStack.func_77978_p().func_74779_i("Explosive"), itemStack.func_77978_p().func_74779_i("Speed"),
                    itemStack.func_77978_p().func_74779_i("ExplosionRadius"), itemStack.func_77978_p().func_74779_i("DestroysObsidian"),
                    itemStack.func_77978_p().func_74779_i("HurtsEntities"), itemStack.func_77978_p().func_74779_i("DropPercentage"),
                    itemStack.func_77978_p().func_74779_i("CauseFire"));
            world.func_72838_d(shot);
        }
        if (world.field_72995_K) {

            SPEventHandler.shot = true;

        }
    }

    public boolean timerExecuted = false;
    /**
     * Track and Lore are skipped while the stack has no tag. The ammo line shows the ammo stack's
     * display name, or the configured modid:name when the lookup failed.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
		String ammoName = ammoType != null ? ammoType.func_82833_r() : AmmoTypeName;

        try {
            tooltip.add(itemStack.func_77978_p().func_74779_i("Track"));
            tooltip.add(itemStack.func_77978_p().func_74779_i("Lore"));
        } catch (NullPointerException e) {

        }
		tooltip.add("Maximum ammo: " + MaxLoad);
		tooltip.add("Consumes: " + ammoName);
    }

    /**
     * The update method calls this on every selected update, so while the item is selected the
     * value is set back to 41 each time.
     */
    public void noAnim() {
        mod_Saintspack.disabledEquippItemAnimationTime = 41;
    }

    /**
     * Matches the 1000000 that the update method passes when it starts the player's use.
     */
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 1000000;
    }


}
