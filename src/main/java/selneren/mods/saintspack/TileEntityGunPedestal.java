/*
 * Holds a fifteen-slot inventory whose slot 0 takes an itemDubGun and lets the gun's string NBT
 * settings be cycled through values collected from each gun set there. Setting a gun into slot 0
 * through func_70299_a reads its ten setting tags. addToList then appends each unseen value to its
 * per-setting list, and setItemData records where the gun's current values sit (data0–data8) and
 * points the cycle markers (datam0–datam8) at each list's last entry. modifyItemData steps one
 * marker and writes that list value into the gun's tag, or with 9 sets paid. Taking the whole gun
 * out through func_70298_a writes the recorded values back unless paid is set. Slots, lists and
 * indices are saved to NBT, and that same NBT is the client sync packet.
 */
package selneren.mods.saintspack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IChatComponent;

public class TileEntityGunPedestal extends TileEntity implements IInventory
{
	
	
	
	/**
	 * Set only by modifyItemData(9). While true, taking the whole gun out of slot 0 keeps its
	 * edited tags, and that removal sets it back to false, so each payment covers one gun.
	 */
	public boolean paid = false;
	
	/**
	 * Track descriptions, kept index-aligned with nbtMusic. addToList appends to both together, so
	 * entry i of each belongs to the same track, and modifyItemData case 0 and the restore in
	 * func_70298_a read both at one index.
	 */
	public List<String> musicDesc = new ArrayList();
	public List<String> nbtMusic = new ArrayList();
	
	/**
	 * One list per cycled setting, each holding the tag strings in the order first seen. Entries
	 * are only appended, or all dropped by a read, so indices stored in data0–data8 and
	 * datam0–datam8 stay valid until the next func_145839_a.
	 */
	public List<String> nbtColor = new ArrayList();
	public List<String> nbtSpeed = new ArrayList();
	public List<String> nbtPower = new ArrayList();
	public List<String> nbtDroprate = new ArrayList();
	public List<String> nbtExplosive = new ArrayList();
	public List<String> nbtFire = new ArrayList();
	public List<String> nbtObsidian = new ArrayList();
	public List<String> nbtEDamage = new ArrayList();
	
	public int Selected = 0;
    /**
     * True from the moment a gun is set into slot 0 until the whole gun is taken out through
     * func_70298_a.
     */
    public boolean isFilled = false;
    
    /** The ItemStacks that hold the items currently being Configured */
    private ItemStack[] BoxContents = new ItemStack[15];
	
    @Override
	public int func_70302_i_()
	{
		return BoxContents.length;
	}

    @Override
    public ItemStack func_70301_a(int slot)
    {
        // No bounds check, so slot must be within 0–14.
        return this.BoxContents[slot];
    }

    @Override
	public ItemStack func_70298_a(int slot, int amount)
    {
        ItemStack itemstack = this.func_70301_a(slot);

        if (itemstack != null)
        {
            // Only taking at least the whole stack empties the slot, and only that case can run
            // the gun restore below.
            if (itemstack.field_77994_a <= amount)
            {
                // Clearing goes through func_70299_a with null, which skips the collection branch,
                // so the lists and indices are left as they are for the restore.
                this.func_70299_a(slot, null);
                
                if(slot == 0){ if(itemstack.func_77973_b() instanceof itemDubGun) { isFilled = false;
                
                // Without payment the removed gun gets back the values setItemData recorded. For
                // example, a gun set in with its Color at nbtColor index 1 and then cycled to
                // index 2 gets nbtColor.get(1) back. With payment the edits stay and the flag is
                // cleared.
                if(!paid){

                //restore the data   
                itemstack.func_77978_p().func_74778_a("Track", musicDesc.get(data0));
                itemstack.func_77978_p().func_74778_a("trackS", nbtMusic.get(data0));
               		
				itemstack.func_77978_p().func_74778_a("Color", nbtColor.get(data1));
				itemstack.func_77978_p().func_74778_a("Speed", nbtSpeed.get(data2));
				itemstack.func_77978_p().func_74778_a("ExplosionRadius", nbtPower.get(data3));
				itemstack.func_77978_p().func_74778_a("Explosive", nbtExplosive.get(data5));
				itemstack.func_77978_p().func_74778_a("DestroysObsidian", nbtObsidian.get(data7));
				itemstack.func_77978_p().func_74778_a("HurtsEntities", nbtEDamage.get(data8));
				itemstack.func_77978_p().func_74778_a("DropPercentage", nbtDroprate.get(data4));
				itemstack.func_77978_p().func_74778_a("CauseFire", nbtFire.get(data6));}
				else paid = false;
                
            	}}
                
               
            }
            else
            {
                // A partial removal splits amount off into a new stack and leaves the rest in the
                // slot; no restore happens then.
                itemstack = itemstack.func_77979_a(amount);
            }
            
            
        }
        
        
         
        return itemstack;
    }
    
    
	/**
	 * Empties the slot through func_70299_a(null) and returns what was there. It never restores a
	 * gun's tags and never clears isFilled.
	 */
	public ItemStack getStackInSlotOnClosing(int slot)
    {
        ItemStack itemstack = this.func_70301_a(slot);
        this.func_70299_a(slot, null);
        return itemstack;
    }

    @Override
	public void func_70299_a(int slot, ItemStack stack)
    {
    	// Only a non-null gun in slot 0 is read and collected; every other case just stores the
    	// stack, null included.
    	if(stack != null){
		if(slot == 0){if(stack.func_77973_b() instanceof itemDubGun){
			
			isFilled = true;
			//collect the data if you have Taken it form the other item.
			String track =  stack.func_77978_p().func_74779_i("Track");
			String music =  stack.func_77978_p().func_74779_i("trackS");
			
			String color =  stack.func_77978_p().func_74779_i("Color");
			String speed =  stack.func_77978_p().func_74779_i("Speed");
			String power =  stack.func_77978_p().func_74779_i("ExplosionRadius");
			String droprate =  stack.func_77978_p().func_74779_i("DropPercentage");
			String explosive =  stack.func_77978_p().func_74779_i("Explosive");
			String fire =  stack.func_77978_p().func_74779_i("CauseFire");
			String obsidian =  stack.func_77978_p().func_74779_i("DestroysObsidian");
			String edamage =  stack.func_77978_p().func_74779_i("HurtsEntities");
			

			
        	// The stack must be in slot 0 before addToList runs, because addToList ends with
        	// setItemData, which reads slot 0.
        	this.BoxContents[slot] = stack;
        	
        	
        	addToList(track, music, color, speed, power, droprate, explosive, fire, obsidian, edamage);
        	
        }
			else{ this.BoxContents[slot] = stack;}
    	}
		else{ this.BoxContents[slot] = stack;}
    	}
    	else{
    		this.BoxContents[slot] = stack;}

        // Clamps an oversized stack to the limit from func_70297_j_; a stack of 70 is cut to 64.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }

        // Marks the tile entity as changed so the new contents get saved.
        this.func_70296_d();
    }

    /**
     * Returns the name of the inventory.
     */
	public String getInvName()
    {
        // customName is set only through setGuiDisplayName; without one, the fixed container key
        // is returned.
        return this.isInvNameLocalized() ? this.customName : "container.gunpedestal";
    }

    /**
     * If this returns false, the inventory name will be used as an unlocalized name, and translated into the player's
     * language. Otherwise it will be used directly.
     */
	public boolean isInvNameLocalized()
    {
        return this.customName != null && this.customName.length() > 0;
    }

    public void setGuiDisplayName(String name)
    {
        this.customName = name;
    }
    private String customName;
    
    
    /**
     * Index of the gun's original value in each list, set by setItemData and used by func_70298_a
     * to restore. The order is 0 Track/trackS, 1 Color, 2 Speed, 3 ExplosionRadius, 4
     * DropPercentage, 5 Explosive, 6 CauseFire, 7 DestroysObsidian, 8 HurtsEntities.
     */
    private int data0;
    private int data1;
    private int data2;
    private int data3;
    private int data4;
    private int data5;
    private int data6;
    private int data7;
    private int data8;
    
    //marker data
    private int datam0;
    private int datam1;
    private int datam2;
    private int datam3;
    private int datam4;
    private int datam5;
    private int datam6;
    private int datam7;
    private int datam8;
    
    /**
     * Expects slot 0 to hold a stack, since it is dereferenced without a null check. addToList
     * calls it right after func_70299_a stored the gun. Each loop sets dataN to the index whose
     * entry equals the gun's tag and datamN to the last index, so the first modifyItemData step
     * wraps to 0. Because addToList has just added any missing value, each dataN finds its match.
     * trackS is not looked up: data0 serves nbtMusic through the alignment with musicDesc.
     */
    public void setItemData(){
    	
		
    	if(this.func_70301_a(0).func_77973_b() instanceof itemDubGun){
    		
    		ItemStack stack = this.func_70301_a(0);
    		
			String track =  stack.func_77978_p().func_74779_i("Track");

			String color =  stack.func_77978_p().func_74779_i("Color");
			String speed =  stack.func_77978_p().func_74779_i("Speed");
			String power =  stack.func_77978_p().func_74779_i("ExplosionRadius");
			String droprate =  stack.func_77978_p().func_74779_i("DropPercentage");
			String explosive =  stack.func_77978_p().func_74779_i("Explosive");
			String fire =  stack.func_77978_p().func_74779_i("CauseFire");
			String obsidian =  stack.func_77978_p().func_74779_i("DestroysObsidian");
			String edamage =  stack.func_77978_p().func_74779_i("HurtsEntities");
			
			
			// For example, nbtColor [red, blue, green] with the gun's Color blue gives data1 = 1
			// and datam1 = 2.
			int counter = 0;
        	for(String s : musicDesc){
        		if(s.equals(track)){data0 = counter;} datam0 = counter;
        		counter++;
        		}
        	counter = 0;

        	for(String s : nbtColor){
        		if(s.equals(color)){data1 = counter;} datam1 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtSpeed){
        		if(s.equals(speed)){data2 = counter;} datam2 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtPower){
        		if(s.equals(power)){data3 = counter;} datam3 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtDroprate){
        		if(s.equals(droprate)){data4 = counter;} datam4 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtExplosive){
        		if(s.equals(explosive)){data5 = counter;} datam5 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtFire){
        		if(s.equals(fire)){data6 = counter;} datam6 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtObsidian){
        		if(s.equals(obsidian)){data7 = counter;} datam7 = counter;
        		counter++;}
        	counter = 0;

        	for(String s : nbtEDamage){
        		if(s.equals(edamage)){data8 = counter;} datam8 = counter;
        		counter++;}
        	counter = 0;
		
    	}
    }
    
    /**
     * data picks the setting. 0–8 step the matching marker and write that list entry into the gun
     * in slot 0, 9 marks the change paid, and other values only set the Lore tag. Does nothing
     * when slot 0 is empty or not a gun.
     */
    public void modifyItemData(int data){
    	
    	//update if the item is the Gun.
    	if(this.func_70301_a(0) != null){if(this.func_70301_a(0).func_77973_b() instanceof itemDubGun){
    		
    		// Lore is set on every call with a gun present, including 9, and neither this method
    		// nor the restore in func_70298_a clears it.
    		this.func_70301_a(0).func_77978_p().func_74778_a("Lore", "Modified!");
    		
    	switch (data){
    	
    	// A marker at or past the last index wraps to 0, otherwise it moves up one; with three
    	// entries and datam0 at 2 the steps give 0, then 1, then 2. After a gun has gone through
    	// addToList the lists are non-empty, since the first value of each setting is always
    	// added.
    	case 0: if(datam0 >= musicDesc.size()-1 ){datam0 = 0;} else{datam0++;} 
    		
    		this.func_70301_a(0).func_77978_p().func_74778_a("Track", musicDesc.get(datam0)); 
    		// trackS uses the same index as Track, relying on musicDesc and nbtMusic staying
    		// aligned.
    		this.func_70301_a(0).func_77978_p().func_74778_a("trackS", nbtMusic.get(datam0)); break;
    		
    	case 1: if(datam1 >= nbtColor.size()-1 ){datam1 = 0;} else{datam1++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("Color", nbtColor.get(datam1)); break;
  
    	case 2: if(datam2 >= nbtSpeed.size()-1 ){datam2 = 0;} else{datam2++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("Speed", nbtSpeed.get(datam2)); break;
    	
    	case 3: if(datam3 >= nbtPower.size()-1 ){datam3 = 0;} else{datam3++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("ExplosionRadius", nbtPower.get(datam3)); break;
    	
    	case 4: if(datam4 >= nbtDroprate.size()-1 ){datam4 = 0;} else{datam4++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("DropPercentage", nbtDroprate.get(datam4)); break;
    	
    	case 5: if(datam5 >= nbtExplosive.size()-1 ){datam5 = 0;} else{datam5++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("Explosive", nbtExplosive.get(datam5)); break;
    	
    	case 6: if(datam6 >= nbtFire.size()-1 ){datam6 = 0;} else{datam6++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("CauseFire", nbtFire.get(datam6)); break;
    	
    	case 7: if(datam7 >= nbtObsidian.size()-1 ){datam7 = 0;} else{datam7++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("DestroysObsidian", nbtObsidian.get(datam7)); break;
    	
    	case 8: if(datam8 >= nbtEDamage.size()-1 ){datam8 = 0;} else{datam8++;}
    	this.func_70301_a(0).func_77978_p().func_74778_a("HurtsEntities", nbtEDamage.get(datam8)); break;
    	
  
    	// Only flags payment. The tags already written stay, and func_70298_a checks this flag
    	// when the gun is taken out.
    	case 9: this.paid = true; break;
    	
    	}
    	
    	
    	
    }}}


	/**
	 * Rebuilds the whole state from a compound written by func_145841_b. The 10 asks for lists
	 * whose elements are compound tags, matching how the writer wraps each entry.
	 */
	@Override
	public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        NBTTagList list = compound.func_150295_c("ItemsBoxContents", 10);
        
        NBTTagList Tracks = compound.func_150295_c("DescriptionContents", 10);
        NBTTagList TrackSounds = compound.func_150295_c("MusicContents", 10);
        
        NBTTagList Color = compound.func_150295_c("ColorContents", 10);
        NBTTagList Speed = compound.func_150295_c("SpeedContents", 10);
        NBTTagList Power = compound.func_150295_c("PowerContents", 10);
        NBTTagList Droprate = compound.func_150295_c("DroprateContents", 10);
        NBTTagList Explosive = compound.func_150295_c("ExplosiveContents", 10);
        NBTTagList Fire = compound.func_150295_c("FireContents", 10);
        NBTTagList Obsidian = compound.func_150295_c("ObsidianContents", 10);
        NBTTagList EDamage = compound.func_150295_c("EDamageContents", 10);

        NBTTagList data = compound.func_150295_c("dataContent", 10);
        NBTTagList datam = compound.func_150295_c("datamContent", 10);

        // A tile entity that is read again, as the client's is by each packet, starts over.
        this.BoxContents = new ItemStack[this.BoxContents.length];
        // The lists are cleared too, since the loops below only append. The data and datam fields
        // are not reset and keep earlier values for any entry the tag lacks.
        musicDesc.clear(); nbtMusic.clear(); nbtColor.clear(); nbtSpeed.clear(); nbtPower.clear();
        nbtDroprate.clear(); nbtExplosive.clear(); nbtFire.clear(); nbtObsidian.clear(); nbtEDamage.clear();
        
        if (compound.func_150297_b("CustomName", 8))
        {
        	compound.func_74779_i("CustomName");
        }
        
       
        //BOXCONTENTS
        for (int i = 0; i < list.func_74745_c(); ++i)
        {
            NBTTagCompound slotTag = list.func_150305_b(i);
            // The slot was saved as a byte; & 255 turns it back into 0–255, and indexes past the
            // fifteen slots are dropped.
            int j = slotTag.func_74771_c("Slot") & 255;

            if (j >= 0 && j < this.BoxContents.length)
            {
                this.BoxContents[j] = ItemStack.func_77949_a(slotTag);
            }
        }
        
        
        
        //TRACK NAME LISTS
        for (int i = 0; i < Tracks.func_74745_c(); ++i)
        {
            NBTTagCompound item = Tracks.func_150305_b(i);
            String content = item.func_74779_i("DescriptionContent");
           // Order is kept, so the indices read later from dataContent and datamContent still
           // point at the same entries.
           musicDesc.add(content);
            
        }
        
        //TRACK SOUND LISTS
        for (int i = 0; i < TrackSounds.func_74745_c(); ++i)
        {
            NBTTagCompound item = TrackSounds.func_150305_b(i);
            String content = item.func_74779_i("MusicContent");
           nbtMusic.add(content);
            
        }
        
        //LISTS
        for (int i = 0; i < Color.func_74745_c(); ++i)
        {
            NBTTagCompound item = Color.func_150305_b(i);
            String content = item.func_74779_i("ColorContent");
           nbtColor.add(content);  
        }
        
        for (int i = 0; i < Speed.func_74745_c(); ++i)
        {
            NBTTagCompound item = Speed.func_150305_b(i);
            String content = item.func_74779_i("SpeedContent");
           nbtSpeed. add(content);  
        }
        
        for (int i = 0; i < Power.func_74745_c(); ++i)
        {
            NBTTagCompound item = Power.func_150305_b(i);
            String content = item.func_74779_i("PowerContent");
           nbtPower.add(content); 
        }
        
        for (int i = 0; i < Droprate.func_74745_c(); ++i)
        {
            NBTTagCompound item = Droprate.func_150305_b(i);
            String content = item.func_74779_i("DroprateContent");
           nbtDroprate.add(content);  
        }
        
        for (int i = 0; i < Explosive.func_74745_c(); ++i)
        {
            NBTTagCompound item = Explosive.func_150305_b(i);
            String content = item.func_74779_i("ExplosiveContent");
           nbtExplosive.add(content);  
        }
        
        for (int i = 0; i < Fire.func_74745_c(); ++i)
        {
            NBTTagCompound item = Fire.func_150305_b(i);
            String content = item.func_74779_i("FireContent");
           nbtFire.add(content);  
        }
        
        for (int i = 0; i < Obsidian.func_74745_c(); ++i)
        {
            NBTTagCompound item = Obsidian.func_150305_b(i);
            String content = item.func_74779_i("ObsidianContent");
           nbtObsidian.add(content); 
        }
        
        for (int i = 0; i < EDamage.func_74745_c(); ++i)
        {
            NBTTagCompound item = EDamage.func_150305_b(i);
            String content = item.func_74779_i("EDamageContent");
           nbtEDamage.add(content);  
        }

        
        // Entries map onto data0–data8 by position, and any past the ninth are ignored. Each was
        // written with Integer.toString, so parseInt reads it back.
        for (int i = 0; i < data.func_74745_c(); ++i)
        {
            NBTTagCompound item = data.func_150305_b(i);
            String content = item.func_74779_i("dataContent");
            
            switch(i){
            
            case 0: data0 = Integer.parseInt(content); break;
            case 1: data1 = Integer.parseInt(content); break;
            case 2: data2 = Integer.parseInt(content); break;
            case 3: data3 = Integer.parseInt(content); break;
            case 4: data4 = Integer.parseInt(content); break;
            case 5: data5 = Integer.parseInt(content); break;
            case 6: data6 = Integer.parseInt(content); break;
            case 7: data7 = Integer.parseInt(content); break;
            case 8: data8 = Integer.parseInt(content); break;
            
            }
        }
            
        //load the datam markers
        for (int i = 0; i < datam.func_74745_c(); ++i)
        {
            // Same positional mapping, onto datam0–datam8.
            NBTTagCompound item = datam.func_150305_b(i);
            String content = item.func_74779_i("datamContent");
            
            switch(i){
            
            case 0: datam0 = Integer.parseInt(content); break;
            case 1: datam1 = Integer.parseInt(content); break;
            case 2: datam2 = Integer.parseInt(content); break;
            case 3: datam3 = Integer.parseInt(content); break;
            case 4: datam4 = Integer.parseInt(content); break;
            case 5: datam5 = Integer.parseInt(content); break;
            case 6: datam6 = Integer.parseInt(content); break;
            case 7: datam7 = Integer.parseInt(content); break;
            case 8: datam8 = Integer.parseInt(content); break;
            
            }
        }
    }

    /**
     * Writes the slots, every setting list and both index sets under the keys func_145839_a reads.
     * func_145844_m also sends this output to clients.
     */
    @Override
	public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        NBTTagList list = new NBTTagList();
        
        NBTTagList Tracks = new NBTTagList();
        NBTTagList TrackSounds = new NBTTagList();
        
        NBTTagList Color = new NBTTagList();
        NBTTagList Speed = new NBTTagList();
        NBTTagList Power = new NBTTagList();
        NBTTagList Droprate = new NBTTagList();
        NBTTagList Explosive = new NBTTagList();
        NBTTagList Fire = new NBTTagList();
        NBTTagList Obsidian = new NBTTagList();
        NBTTagList EDamage = new NBTTagList();
        
        NBTTagList data = new NBTTagList();
        NBTTagList datam = new NBTTagList();

        
        //BOXCONTENTS
        for (int i = 0; i < this.BoxContents.length; ++i)
        {
        	
            // Empty slots are not written. On load they stay empty.
            if (this.BoxContents[i] != null)
            {
            	
                NBTTagCompound slotTag = new NBTTagCompound();
                // The slot index is stored as a byte next to the stack's own tags so the reader
                // can put it back in place.
                slotTag.func_74774_a("Slot", (byte)i);
                this.BoxContents[i].func_77955_b(slotTag);
                list.func_74742_a(slotTag);
            }
        }
        
        //TRACK NAMES
       for(String s : musicDesc){
    	   
    	   // Each string gets its own compound because the reader asks for compound lists.
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("DescriptionContent", s);
    	   Tracks.func_74742_a(item);
    	   
    	   }
       
       //TRACK SOUNDS
       for(String s : nbtMusic){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("MusicContent", s);
    	   TrackSounds.func_74742_a(item);
    	   
    	   }
           
       //AWKWARD LISTS
       for(String s : nbtColor){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("ColorContent", s);
    	   Color.func_74742_a(item);
    	   
    	   }
           
       
       for(String s : nbtSpeed){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("SpeedContent", s);
    	   Speed.func_74742_a(item);
    	   
    	   }
           
       for(String s : nbtPower){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("PowerContent", s);
    	   Power.func_74742_a(item);
    	   
    	   }
           
       for(String s : nbtDroprate){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("DroprateContent", s);
    	   Droprate.func_74742_a(item);
    	   
    	   }
           
       for(String s : nbtExplosive){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("ExplosiveContent", s);
    	   Explosive.func_74742_a(item);
    	   
    	   }
           
       for(String s : nbtFire){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("FireContent", s);
    	   Fire.func_74742_a(item);
    	   
    	   }
           
       for(String s : nbtObsidian){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("ObsidianContent", s);
    	   Obsidian.func_74742_a(item);
    	   
    	   }
       for(String s : nbtEDamage){
    	   
    	   NBTTagCompound item = new NBTTagCompound();
    	   item.func_74778_a("EDamageContent", s);
    	   EDamage.func_74742_a(item);
    	   
    	   }
       
       // Always nine entries in data0–data8 order, so the reader's switch on position lines up.
       for (int i = 0; i < 9 ; ++i)
       {
    	   NBTTagCompound item = new NBTTagCompound();
    	   
           switch (i){
           
           case 0:  item.func_74778_a("dataContent", Integer.toString(data0));
               break;
           case 1:  item.func_74778_a("dataContent", Integer.toString(data1));
               break;
           case 2:  item.func_74778_a("dataContent", Integer.toString(data2));
               break;
           case 3:  item.func_74778_a("dataContent", Integer.toString(data3));
               break;
           case 4:  item.func_74778_a("dataContent", Integer.toString(data4));
               break;
           case 5:  item.func_74778_a("dataContent", Integer.toString(data5));
               break;
           case 6:  item.func_74778_a("dataContent", Integer.toString(data6));
               break;
           case 7:  item.func_74778_a("dataContent", Integer.toString(data7));
               break;
           case 8:  item.func_74778_a("dataContent", Integer.toString(data8));
               break;
  
           }
      	 data.func_74742_a(item); }
       
     //save datam into same file location
       for (int i = 0; i < 9 ; ++i)
       {
    	   // Same layout for the markers, under their own key.
    	   NBTTagCompound item = new NBTTagCompound();
    	   
           switch (i){
           
           case 0:  item.func_74778_a("datamContent", Integer.toString(datam0));
               break;
           case 1:  item.func_74778_a("datamContent", Integer.toString(datam1));
               break;
           case 2:  item.func_74778_a("datamContent", Integer.toString(datam2));
               break;
           case 3:  item.func_74778_a("datamContent", Integer.toString(datam3));
               break;
           case 4:  item.func_74778_a("datamContent", Integer.toString(datam4));
               break;
           case 5:  item.func_74778_a("datamContent", Integer.toString(datam5));
               break;
           case 6:  item.func_74778_a("datamContent", Integer.toString(datam6));
               break;
           case 7:  item.func_74778_a("datamContent", Integer.toString(datam7));
               break;
           case 8:  item.func_74778_a("datamContent", Integer.toString(datam8));
               break;
 
           }
      	 datam.func_74742_a(item); }
       
       // Key names here must match those read in func_145839_a, or that list loads empty.
       compound.func_74782_a("ItemsBoxContents", list);
       
       compound.func_74782_a("DescriptionContents", Tracks);
       compound.func_74782_a("MusicContents", TrackSounds);
       compound.func_74782_a("ColorContents", Color);
       compound.func_74782_a("SpeedContents", Speed);
       compound.func_74782_a("PowerContents", Power);
       compound.func_74782_a("DroprateContents", Droprate);
       compound.func_74782_a("ExplosiveContents", Explosive);
       compound.func_74782_a("FireContents", Fire);
       compound.func_74782_a("ObsidianContents", Obsidian);
       compound.func_74782_a("EDamageContents", EDamage);
       
       compound.func_74782_a("dataContent", data);
       compound.func_74782_a("datamContent", datam);

    }

    /**
     * Returns the maximum stack size for a inventory slot.
     */
    @Override
	public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
    @Override
	public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while the player's squared distance to the block's centre is at most 64,
        // that is within 8 blocks.
        return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }
    
    

    @Override
	public boolean func_94041_b(int i, ItemStack itemstack)
    {
		// Any item fits any slot. Slot 0's special handling depends on the item type in
		// func_70299_a, not on this check.
		return true;

    }
    
    /**
     * Appends each value to its list only when no equal string is already there, so lists filled
     * this way hold distinct values in first-seen order. The trackS value is added only together
     * with a new Track, so a Track already present keeps the sound it first came with. Ends with
     * setItemData, which needs the gun already in slot 0.
     */
    public void addToList(String MusicDesc, String NbtMusic, String NbtColor,String NbtSpeed,
    		String NbtPower,String NbtDroprate,String NbtExplosive,String NbtFire,String NbtObsidian,String NbtEDamage)
    {    	
    	
    	//make sure no duplicates get added
    	boolean found = false;
    	
    	for(String s : musicDesc){
    		if(s.equals(MusicDesc)) found = true;
    		}
    	if(!found) {musicDesc.add(MusicDesc);
    	nbtMusic.add(NbtMusic);}
    	
    	found = false;
    	for(String s : nbtColor){
    		if(s.equals(NbtColor)) found = true;
    		}
    	if(!found) nbtColor.add(NbtColor);
    	found = false;
    	
    	for(String s : nbtSpeed){
    		if(s.equals(NbtSpeed)) found = true;
    		}
    	if(!found) nbtSpeed.add(NbtSpeed);
    	found = false;
    	
    	for(String s : nbtPower){
    		if(s.equals(NbtPower)) found = true;
    		}
    	if(!found) nbtPower.add(NbtPower);
    	found = false;
    	
    	for(String s : nbtDroprate){
    		if(s.equals(NbtDroprate)) found = true;
    		}
    	if(!found) nbtDroprate.add(NbtDroprate);
    	found = false;
    	
    	for(String s : nbtExplosive){
    		if(s.equals(NbtExplosive)) found = true;
    		}
    	if(!found) nbtExplosive.add(NbtExplosive);
    	found = false;
    	
    	for(String s : nbtFire){
    		if(s.equals(NbtFire)) found = true;
    		}
    	if(!found) nbtFire.add(NbtFire);
    	found = false;
    	
    	for(String s : nbtObsidian){
    		if(s.equals(NbtObsidian)) found = true;
    		}
    	if(!found) nbtObsidian.add(NbtObsidian);
    	found = false;
    	
    	for(String s : nbtEDamage){
    		if(s.equals(NbtEDamage)) found = true;
    		}
    	if(!found) nbtEDamage.add(NbtEDamage);
 
    	//re-sync the selection indices with the item in slot 0
    	setItemData();
    	
    }
    
    /**
     * Sends the full saved state, lists and indices included. onDataPacket feeds it to
     * func_145839_a, which is why that method clears the slots and lists before reading.
     */
    @Override
    public Packet func_145844_m(){
    	NBTTagCompound nbtTag = new NBTTagCompound();
    	this.func_145841_b(nbtTag);
    	return new S35PacketUpdateTileEntity(this.field_174879_c, 1, nbtTag);
    }
    
    @Override
    public void onDataPacket(NetworkManager net,S35PacketUpdateTileEntity packet){
    	this.func_145839_a(packet.func_148857_g());	
    }

	/**
	 * Returns null here; the customName field is read only by getInvName and isInvNameLocalized.
	 */
	@Override
	public String func_70005_c_() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	/**
	 * Opening and closing the inventory triggers nothing.
	 */
	@Override
	public void func_174889_b(EntityPlayer playerIn) {
		
	}

	@Override
	public void func_174886_c(EntityPlayer playerIn) {
		
		
	}

	@Override
	public IChatComponent func_145748_c_() {
		return null;
	}

	/**
	 * Does nothing; the slots stay as they are.
	 */
	@Override
	public void func_174888_l() {
		
		
	}

	/**
	 * No fields are exposed: the count is 0, reads give 0 and writes are ignored.
	 */
	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		
		
	}

	/**
	 * Returns null and leaves the slot untouched; getStackInSlotOnClosing and func_70298_a are the
	 * methods here that empty a slot.
	 */
	@Override
	public ItemStack func_70304_b(int index) {
		return null;
	}
 
}
