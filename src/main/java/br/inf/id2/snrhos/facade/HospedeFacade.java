/*
 * Checks whether a guest document is already on record by filling a map of named parameters and
 * running a named query through Util.obterDominioList. One overload matches an identity number,
 * type and issuing body; the other matches a CPF. Both also pass the given guest's id under the
 * key hospedeE, and both return true when the query gives back at least one Hospede.
 */
package br.inf.id2.snrhos.facade;

import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.util.Util;

import java.util.HashMap;
import java.util.List;

public class HospedeFacade {

    public static boolean documentoExiste(Hospede hospede, String tipo, String numero, String orgao) {

        // An empty type or number returns false without running the query; a null tipo or numero
        // throws NullPointerException from equals.
        if (tipo.equals("") || numero.equals(""))
            return false;

        HashMap parametros = new HashMap();
        parametros.put("identidadeNumero", numero);
        parametros.put("identidadeTipo", tipo);
        parametros.put("identidadeOrgao", orgao);
        parametros.put("hospedeE", hospede.getHospedeId());

        List<Hospede> hos = (List<Hospede>) Util.obterDominioList(parametros, "Hospede.findByIdentidadeNumeroOrgaoE");

        if (hos.size() > 0)
            return true;
        else
            return false;

    }

    /**
     * There is no empty check here, so an empty cpf still runs Hospede.findByCpfE.
     */
    public static boolean documentoExiste(Hospede hospede, String cpf) {

        HashMap parametros = new HashMap();
        parametros.put("cpf", cpf);
        parametros.put("hospedeE", hospede.getHospedeId());

        List<Hospede> hos = (List<Hospede>) Util.obterDominioList(parametros, "Hospede.findByCpfE");

        if (hos.size() > 0)
            return true;
        else
            return false;

    }

}
