/*
 * Turns a Serializable object into a letter string and back, so it can be stored where only text
 * fits. Each serialized byte becomes two letters, and deserialize reverses both steps.
 */
package com.selsazo.cancerhoroscope.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerialCodec {

    static public Object deserialize(String in) throws IOException, ClassNotFoundException {

        // A null or empty input returns null without reading anything.
        Object obj=null;

        if (in!=null)
            if(in.length()!=0){

                ByteArrayInputStream tmpin=new ByteArrayInputStream(fromHex(in));
                ObjectInputStream s= new ObjectInputStream(tmpin);

                obj=s.readObject();
            }

        return obj;
    }

    static public String serialize(Serializable obj) throws IOException {
        // A null object encodes as the empty string, which deserialize turns back into null.
        String hex="";

        if  (obj==null)
            hex="";
        else{
            ByteArrayOutputStream tmpout= new ByteArrayOutputStream();

            ObjectOutputStream s= new ObjectOutputStream(tmpout);
            s.writeObject(obj);
            s.close();

            hex=toHex(tmpout.toByteArray());
        }
        return hex;
    }


    // Each nibble is written as a letter from 'a' to 'p'.
    public static String toHex(byte[] bytes){

        StringBuffer hex= new StringBuffer();

        for (int i=0;i<bytes.length;i++){
            // Sign extension does not matter because each nibble is masked: byte 0xAC (-84) gives
            // nibbles 10 and 12, written "km".
            int val=bytes[i];
            int nibble1=(val>>4)&0xF;
            int nibble2=val&0xF;
            hex.append((char)('a'+nibble1));
            hex.append((char)('a'+nibble2));
        }

        return hex.toString();
    }

    public static byte[] fromHex(String hex){

        // An odd-length string makes charAt(i + 1) throw StringIndexOutOfBoundsException on the
        // last pair.
        byte[] bytes= new byte[hex.length()/2];

        for (int i=0;i<hex.length();i+=2){
            char nibble1= hex.charAt(i);
            bytes[i/2]= (byte) ((nibble1-'a')<<4);
            char nibble2= hex.charAt(i+1);
            // Adding the low nibble restores the byte: "km" gives 10 << 4 = 160, cast to -96, plus
            // 12 = -84, which is 0xAC again.
            bytes[i/2]+= (byte) (nibble2-'a');
        }

        return bytes;

    }

}
